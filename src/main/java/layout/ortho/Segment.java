package layout.ortho;

import java.util.ArrayList;
import java.util.List;

import layout.Bounds;

/**
 * A node's placed shape: its bounds and the points of its connector.
 */
public class Segment {
    private final Bounds bounds;
    final List points = new ArrayList();

    public Segment(Bounds bounds) {
        this.bounds = bounds;
    }

    public Bounds getBounds() {
        return bounds;
    }

    /**
     * The connector points, app.geom.Point each.
     */
    public List getPoints() {
        return points;
    }
}
