/*
 * Moves the placement so its box's center x lands on the median of the peers' center y values. The
 * median is read from the middle positions of the list as given, so the list order decides which
 * peers count as middle.
 */
package layout.ortho;

import java.awt.geom.Rectangle2D;
import java.util.List;

class MedianAlignment extends Alignment {
    protected void alignNode(Placement relativeTo, List peers, Rectangle2D peerBounds, double arclen) {
        double y;
        // Even counts average the two middle entries: centers 1, 2, 5, 9 use indices 2 and 1 and
        // give 3.5. An empty list also takes this branch and throws on get(0).
        if (peers.size() % 2 == 0) {
            Placement a = (Placement) peers.get(peers.size() / 2);
            Placement b = (Placement) peers.get((peers.size() / 2) - 1);
            y = (a.getCenterY() + b.getCenterY()) / 2;
            if (Flags.SKIP) {
                y = ((Placement) peers.get(peers.size() / 2)).getCenterY();
            }
        } else {
            y = ((Placement) peers.get(peers.size() / 2)).getCenterY();
        }

        double left = -relativeTo.getBox().getCenterX() + y;
        relativeTo.shift(left);
    }
}
