/*
 * Paints itself onto a Graphics2D and reports its integer bounding rectangle.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public interface Drawable {
  void paint(Graphics2D g2d);

  Rectangle getBounds();
}
