package layout.ortho;

import java.awt.geom.Rectangle2D;
import java.util.List;

// leaves the node where it is
class NullAlignment extends Alignment {
    protected void alignNode(Placement relativeTo, List peers, Rectangle2D parentBounds, double arclen) {
    }
}
