package layout;

import java.util.HashMap;
import java.util.Map;

import app.geom.Point;
import app.reflect.LayoutNode;
import app.reflect.LayoutPort;
import app.reflect.NodeMap;
import layout.ortho.Axis;

/**
 * The data a layout works on: node bounds, port end points and one provider map per axis.
 */
public class LayoutGraph {
    private final Map providers = new HashMap();
    private final NodeMap nodeBounds = new NodeMap();
    private final NodeMap targetPoints = new NodeMap();
    private final NodeMap sourcePoints = new NodeMap();

    public NodeMap getProviders(Axis axis) {
        NodeMap map = (NodeMap) providers.get(axis);
        if (map == null)
            providers.put(axis, map = new NodeMap());
        return map;
    }

    public Bounds getNodeBounds(LayoutNode n) {
        return (Bounds) nodeBounds.get(n);
    }

    public void setNodeBounds(LayoutNode n, Bounds bounds) {
        nodeBounds.put(n, bounds);
    }

    /**
     * Places the port's end at its target node.
     */
    public void setPosition(LayoutPort port, Point p) {
        targetPoints.put(port, p);
    }

    public Point getTargetPoint(LayoutPort port) {
        return (Point) targetPoints.get(port);
    }

    /**
     * Places the port's start at its source node.
     */
    public void moveTo(LayoutPort port, Point p) {
        sourcePoints.put(port, p);
    }

    public Point getSourcePoint(LayoutPort port) {
        return (Point) sourcePoints.get(port);
    }
}
