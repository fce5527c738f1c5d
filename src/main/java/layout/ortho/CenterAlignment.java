/*
 * Moves the placement so the center of its box matches the horizontal center of the peers' union:
 * a box spanning 0..10 against a union centered at 20 gets a shift of -5 + 20 = 15.
 */
package layout.ortho;

import java.awt.geom.Rectangle2D;
import java.util.List;

class CenterAlignment extends Alignment {
    protected void alignNode(Placement relativeTo, List peers, Rectangle2D peerBounds, double arclen) {
        Rectangle2D union = getBounds(peers);
        NodeBox node = relativeTo.getBox();
        double originalCenter = -(node.getLeft() + node.getRight()) * 0.5;
        double unionCenter = union.getCenterX();

        relativeTo.shift(originalCenter + unionCenter);
    }
}
