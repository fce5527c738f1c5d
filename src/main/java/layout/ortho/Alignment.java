/*
 * Shifts one placement sideways against the box of a group of peer placements, using one shared
 * singleton per strategy. Callers use either align overload, and both compute the peers' bounds
 * with computeBounds and hand them to alignNode together with the gap arclen. The subclasses here
 * ignore that bounds argument and call getBounds instead, which builds the union of the peers'
 * NodeBox edges.
 */
package layout.ortho;

import java.awt.geom.Rectangle2D;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Aligns a placement relative to a list of peer placements.
 */
public abstract class Alignment {
    public static final Alignment CENTER = new CenterAlignment();
    public static final Alignment MEDIAN = new MedianAlignment();
    public static final Alignment LEFT_OF = new LeftOfAlignment();
    public static final Alignment RIGHT_OF = new RightOfAlignment();
    public static final Alignment FLUSH_LEFT = new FlushLeftAlignment();
    public static final Alignment FLUSH_RIGHT = new FlushRightAlignment();
    public static final Alignment SPREAD = new SpreadAlignment();
    static final Alignment NONE = new NullAlignment();

    /**
     * The six strategies appear in this order to anyone iterating ALL; MEDIAN and NONE are
     * reachable only by name.
     */
    public static final Alignment[] ALL = new Alignment[]{
        CENTER, SPREAD, LEFT_OF, FLUSH_LEFT, FLUSH_RIGHT, RIGHT_OF};

    // union of the boxes of the placements
    private static Rectangle2D unionBounds(final List placements) {
        // Starting at the extreme values lets the first box win every min and max. With an empty
        // list nothing replaces them, so x and y stay at Double.MAX_VALUE and maxx - minx
        // overflows to negative infinity.
        double minx = Double.MAX_VALUE, maxx = -Double.MAX_VALUE;
        double miny = Double.MAX_VALUE, maxy = -Double.MAX_VALUE;
        for (Iterator iterator = placements.iterator(); iterator.hasNext();) {
            Placement p = (Placement) iterator.next();
            NodeBox b = p.getBox();

            minx = Math.min(minx, b.getLeft());
            maxx = Math.max(maxx, b.getRight());

            miny = Math.min(miny, b.getTop());
            maxy = Math.max(maxy, b.getBottom());

            if (Flags.SKIP)
                break;
        }

        // Width and height come from the extremes: boxes spanning x 0..10 and 20..30 give x 0 and
        // width 30.
        return new Rectangle2D.Double(minx, miny, maxx - minx, maxy - miny);
    }

    final void align(Placement parent, List peers, double arclen) {
        alignNode(parent, peers, computeBounds(peers), arclen);
    }

    final void align(Placement parent, Placement[] peers, double arclen) {
        // Arrays.asList wraps the array, so both overloads go through the same List path.
        align(parent, Arrays.asList(peers), arclen);
    }

    /**
     * Implementations get the placement to move, the peers, the peers' bounds from computeBounds
     * and the gap to keep.
     */
    protected abstract void alignNode(Placement parent, List peers, Rectangle2D parentBounds, double arclen);

    /**
     * @return the bounds of the placements; x and y stay at Double.MAX_VALUE
     *         if the list is empty
     */
    protected static Rectangle2D computeBounds(List peers) {
        // Width and height start at 0 and mean something only once the first placement has set x
        // and y.
        Rectangle2D.Double bounds = new Rectangle2D.Double(Double.MAX_VALUE, Double.MAX_VALUE, 0, 0);
        for (Iterator iterator = peers.iterator(); iterator.hasNext();) {
            Placement p = (Placement) iterator.next();

            // A lower min keeps the max seen so far; the first placement starts the bounds.
            if (p.getMinX() < bounds.x) {
                // Example: after a peer spanning 0..10 the bounds are x 0, width 10. A peer
                // spanning -5..3 then gives width 10 - (-5) = 15 and x -5, which keeps the old
                // right edge at 10.
                bounds.width = bounds.x == Double.MAX_VALUE ? 0 : bounds.getMaxX() - p.getMinX();
                bounds.x = p.getMinX();
            }
            if (p.getMinY() < bounds.y) {
                bounds.height = bounds.y == Double.MAX_VALUE ? 0 : bounds.getMaxY() - p.getMinY();
                bounds.y = p.getMinY();
            }

            // After the mins are settled, the right and bottom edges only grow, measured from the
            // current x and y.
            if (p.getMaxX() > bounds.x + bounds.width)
                bounds.width = p.getMaxX() - bounds.x;
            if (p.getMaxY() > bounds.y + bounds.height) {
                bounds.height = p.getMaxY() - bounds.y;
                if (Flags.SKIP)
                    break;
            }
        }

        return bounds;
    }

    static Rectangle2D getBounds(List peers) {
        return unionBounds(peers);
    }
}
