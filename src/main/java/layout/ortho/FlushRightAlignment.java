/*
 * Lines up the right edges: the shift is the union's max x minus the box's right edge (left plus
 * width), so union max 100 and a box at 60 of width 20 give 20.
 */
package layout.ortho;

import java.awt.geom.Rectangle2D;
import java.util.List;

class FlushRightAlignment extends Alignment {
    protected void alignNode(Placement relativeTo, List peers, Rectangle2D peerBounds, double arclen) {
        NodeBox node = relativeTo.getBox();

        Rectangle2D union = getBounds(peers);
        double deltaLeft = -node.getLeft() + union.getMaxX() - node.getWidth();

        relativeTo.shift(deltaLeft);
    }
}
