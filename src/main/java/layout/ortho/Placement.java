package layout.ortho;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.geom.Point;
import layout.Bounds;

/**
 * Works on a segment seen from a side: moves it and collects its connector, which finish() hands
 * to the segment.
 */
class Placement {
    private final Side side;
    private final Segment segment;
    private NodeBox box;
    final List connector = new ArrayList();

    Placement(Side side, Segment segment) {
        this.side = side;
        this.segment = segment;
        prepare();
    }

    /**
     * Reads the box from the segment's bounds again.
     */
    void prepare() {
        box = new NodeBox(side, segment.getBounds());
    }

    void finish() {
        segment.points.clear();
        segment.points.addAll(connector);
    }

    Segment toSegment() {
        Bounds b = segment.getBounds();
        Segment copy = new Segment(new Bounds(b.x, b.y, b.width, b.height));
        copy.points.addAll(segment.points);
        return copy;
    }

    NodeBox getBox() {
        return box;
    }

    /**
     * Returns the point at the given fractions of the box's width and height, in the segment's
     * coordinates.
     */
    Point pointAt(double fx, double fy) {
        Direction d = Direction.of(box.getX() + fx * box.getWidth(), box.getY() + fy * box.getHeight()).withSide(side);
        return new Point(d.get(0), d.get(1));
    }

    /**
     * Moves the segment and its connector by dx along the turned x axis.
     */
    void shift(double dx) {
        double d = Direction.of(dx, 0).withSide(side).get(0);
        segment.getBounds().x += d;
        for (Iterator i = connector.iterator(); i.hasNext();)
            ((Point) i.next()).x += d;
        prepare();
    }

    double getMinX() {
        return box.getLeft();
    }

    double getMinY() {
        return box.getTop();
    }

    double getMaxX() {
        return box.getRight();
    }

    double getMaxY() {
        return box.getBottom();
    }

    double getCenterY() {
        return box.getY() + box.getHeight() / 2;
    }
}
