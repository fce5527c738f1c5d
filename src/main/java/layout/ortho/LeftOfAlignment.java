/*
 * Puts the box entirely left of the peers with a gap of arclen: union min x 100, box left 0, width
 * 20 and arclen 5 give a shift of 75, so the box ends at 95.
 */
package layout.ortho;

import java.awt.geom.Rectangle2D;
import java.util.List;

class LeftOfAlignment extends Alignment {
    protected void alignNode(Placement relativeTo, List peers, Rectangle2D peerBounds, double arclen) {
        NodeBox node = relativeTo.getBox();

        Rectangle2D union = getBounds(peers);
        double deltaLeft = -node.getLeft() + union.getMinX() - node.getWidth() - arclen;

        relativeTo.shift(deltaLeft);
    }
}
