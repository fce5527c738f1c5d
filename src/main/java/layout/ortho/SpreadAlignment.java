package layout.ortho;

import java.awt.geom.Rectangle2D;
import java.util.List;

// centres the node on the bounds it is handed
class SpreadAlignment extends Alignment {
    protected void alignNode(Placement relativeTo, List peers, Rectangle2D parentBounds, double arclen) {
        relativeTo.shift(parentBounds.getCenterX() - relativeTo.getBox().getCenterX());
    }
}
