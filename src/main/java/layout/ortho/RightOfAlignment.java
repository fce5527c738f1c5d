package layout.ortho;

import java.awt.geom.Rectangle2D;
import java.util.List;

// moves the left edge to the peers' maximum x plus arclen
class RightOfAlignment extends Alignment {
    protected void alignNode(Placement relativeTo, List peers, Rectangle2D peerBounds, double arclen) {
        NodeBox node = relativeTo.getBox();

        Rectangle2D union = getBounds(peers);
        // With a union max x of 100 and arclen 5, the left edge goes to 105.
        double deltaLeft = -node.getLeft() + (union.getMaxX() + arclen);

        relativeTo.shift(deltaLeft);
    }
}
