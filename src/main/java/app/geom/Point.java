/*
 * A double-precision 2D point that adds nothing to Point2D.Double except its package.
 */
package app.geom;

import java.awt.geom.Point2D;

public class Point extends Point2D.Double {
  public Point(double x, double y) {
    super(x, y);
  }
}
