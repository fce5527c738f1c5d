/*
 * Lines up the left edges by shifting by union min x minus the box's left edge: a box at left 30
 * against peers starting at 10 gets -20.
 */
package layout.ortho;

import java.awt.geom.Rectangle2D;
import java.util.List;

class FlushLeftAlignment extends Alignment {
    protected void alignNode(Placement relativeTo, List peers, Rectangle2D peerBounds, double arclen) {
        NodeBox node = relativeTo.getBox();

        Rectangle2D union = getBounds(peers);
        double deltaLeft = -node.getLeft() + union.getMinX();

        relativeTo.shift(deltaLeft);
    }
}
