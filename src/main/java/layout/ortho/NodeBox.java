/*
 * Holds a node's bounds re-expressed for one side. The constructor runs the size and the min
 * corner through Direction.withSide, then normalizes them so width and height are non-negative and
 * x, y is the smaller corner. All the edge and center getters read these transformed values; only
 * getBounds returns the Bounds as given.
 */
package layout.ortho;

import layout.Bounds;

class NodeBox {
    private Side side;
    private Bounds bounds;
    private double width, height, x, y;

    NodeBox(Side side, Bounds bounds) {
        this.side = side;
        this.bounds = bounds;

        Direction d = Direction.of(bounds.getMaxX() - bounds.getMinX(), bounds.getMaxY() - bounds.getMinY()).withSide(side);
        this.width = d.get(0);
        this.height = d.get(1);

        d = Direction.of(bounds.getMinX(), bounds.getMinY()).withSide(side);
        this.x = d.get(0);
        this.y = d.get(1);
        // A side transform can give a negative extent. Moving the origin by that extent keeps the
        // same span: x 50 with width -10 becomes x 40 with width 10.
        if (width < 0.0) {
            x += width;
            width = -width;
        }
        if (height < 0.0) {
            y += height;
            height = -height;
        }
    }

    Side getSide() {
        return side;
    }

    // the bounds as given, before transforming to the side
    Bounds getBounds() {
        return bounds;
    }

    /**
     * Maps the four compass directions onto the transformed box edges; any other direction throws
     * IllegalArgumentException.
     */
    public double getEdgeCoordinate(Direction d) {
        if (d.equals(Direction.NORTH)) {
            return getY();
        } else if (d.equals(Direction.SOUTH)) {
            return getY() + getHeight();
        } else if (d.equals(Direction.WEST)) {
            return getX();
        } else if (d.equals(Direction.EAST)) {
            return getX() + getWidth();
        } else {
            throw new IllegalArgumentException("Invalid direction "+ d);
        }
    }

    public double getHeight() {
        return height;
    }

    public double getWidth() {
        return width;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getLeft() {
        return getX();
    }

    public double getTop() {
        return getY();
    }

    public double getRight() {
        return getX() + getWidth();
    }

    public double getBottom() {
        return getY() + getHeight();
    }

    public double getCenterX() {
        return getX() + getWidth() / 2;
    }
}
