package layout.ortho;

import java.util.List;

/**
 * Builds the connector of the first placement from points on the boxes of the two ends (0 and
 * 1). An added point goes last when atEnd is set, else first; a closing point goes last.
 */
class EdgeMover {
    private final Placement[] ends;

    EdgeMover(Placement source, Placement target) {
        ends = new Placement[] {source, target};
    }

    // the middle of the east side
    void addHorizontal(int end, boolean atEnd) {
        add(end, atEnd, 1, 0.5);
    }

    // the middle of the south side
    void addVertical(int end, boolean atEnd) {
        add(end, atEnd, 0.5, 1);
    }

    // the centre
    void addSegment(int end, boolean atEnd) {
        add(end, atEnd, 0.5, 0.5);
    }

    // the south-east corner
    void addCorner(int end, boolean atEnd) {
        add(end, atEnd, 1, 1);
    }

    // closes at the middle of the north side
    void setRoute(int end) {
        add(end, true, 0.5, 0);
    }

    // closes at the middle of the west side
    void setPhase(int end) {
        add(end, true, 0, 0.5);
    }

    // closes at the north-west corner
    void finishSide(int end) {
        add(end, true, 0, 0);
    }

    // closes at the north-east corner
    void setMargin(int end) {
        add(end, true, 1, 0);
    }

    private void add(int end, boolean atEnd, double fx, double fy) {
        List connector = ends[0].connector;
        connector.add(atEnd ? connector.size() : 0, ends[end].pointAt(fx, fy));
    }
}
