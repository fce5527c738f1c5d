/*
 * A rectangle with double-precision coordinates, built from x, y, width and height.
 */
package layout;

import java.awt.geom.Rectangle2D;

public class Bounds extends Rectangle2D.Double {
    public Bounds(double x, double y, double width, double height) {
        super(x, y, width, height);
    }
}
