/*
 * Holds an immutable pair of doubles. withSide multiplies both by a Side's sign, which Placement
 * uses to turn box coordinates, and get reads them back by index.
 */
package layout.ortho;

/**
 * A vector, equal to another of the same value.
 */
final class Direction {
    static final Direction NORTH = of(0, -1);
    static final Direction SOUTH = of(0, 1);
    static final Direction WEST = of(-1, 0);
    static final Direction EAST = of(1, 0);

    private final double x, y;

    private Direction(double x, double y) {
        this.x = x;
        this.y = y;
    }

    static Direction of(double x, double y) {
        return new Direction(x, y);
    }

    /**
     * Under the turned side, (2, 3) becomes (-2, -3); DEFAULT leaves it unchanged.
     */
    Direction withSide(Side side) {
        return of(x * side.sign, y * side.sign);
    }

    /**
     * Index 0 yields x; every other index yields y.
     */
    double get(int i) {
        return i == 0 ? x : y;
    }

    public boolean equals(Object o) {
        return o instanceof Direction && ((Direction) o).x == x && ((Direction) o).y == y;
    }

    public int hashCode() {
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }

    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
