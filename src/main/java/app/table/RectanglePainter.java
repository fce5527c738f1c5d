package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * A <code>Drawable</code> which draws a single {@link Rectangle2D} using a
 * given shape.
 *
 * @see RectangleShape
 */
 class RectanglePainter implements Drawable {

  private final Rectangle2D rect;
  private final RectangleShape shape;

  RectanglePainter(final RectangleShape shape, final Rectangle2D rect) {
    this.shape = shape;
    // Stored by reference, so later changes to the rectangle affect both painting and bounds.
    this.rect = rect;
  }

  public void paint(Graphics2D g2d) {
    shape.paintRect(g2d, rect);
  }

  public Rectangle getBounds() {
    return shape.getRectBounds(rect);
  }
}
