package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * Draws rectangles filled in the graphics' current paint.
 */
public class RectangleShape {
  public void paintRect(Graphics2D g2d, Rectangle2D rect) {
    g2d.fill(rect);
  }

  public Rectangle getRectBounds(Rectangle2D rect) {
    return rect.getBounds();
  }

  /**
   * Returns a drawable for the rectangle, which it holds by reference.
   */
  public Drawable createDrawable(Rectangle2D rect) {
    return new RectanglePainter(this, rect);
  }
}
