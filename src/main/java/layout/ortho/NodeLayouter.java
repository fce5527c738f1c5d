/*
 * Builds the routed segment at one node's port. routePorts wraps the node's Segment from the
 * locations map in a Placement and drives an EdgeMover over it. The mover's moves depend on the
 * routing style s and on the kind of the port's constraint. The placement is then prepared,
 * finished and converted back to a Segment. The other two provider methods return null and do
 * nothing.
 */
package layout.ortho;

import app.reflect.LabelList;
import app.reflect.LayoutNode;
import app.reflect.LayoutPort;
import app.reflect.NodeMap;
import layout.LayoutGraph;
import layout.PortConstraint;

/**
 * Layout provider that sets up the segment at a node's port from the
 * routing style and the port constraint.
 */
public class NodeLayouter implements LayoutProvider {
  public LayoutResult createNodeLayout(Axis axis, LayoutGraph graph, LayoutNode n) {
    return null;
  }

  public void adjustLabel(LayoutNode n, LabelList labels) {
  }

  public Segment routePorts(NodeMap locations, NodeMap ports, LayoutGraph graph,
                            LayoutNode n, byte s) {
    Segment segment = (Segment) locations.get(n);
    Placement placement = new Placement(Side.DEFAULT, segment);
    EdgeMover mover = new EdgeMover(placement, placement);
    // prepare runs both before the mover's add calls and again after them, just ahead of finish.
    placement.prepare();

    LayoutPort inPort = n.getPort();
    // A node with no port, or a port with no constraint found, gets kind 0. No inner case matches
    // kind 0, so only the style's closing mover call runs.
    PortConstraint constraint = (inPort == null) ? PortConstraint.of((byte) 0) : PortConstraint.lookup(graph, inPort);
    if (constraint == null)
      constraint = PortConstraint.of((byte) 0);

    // Each style adds pieces for the constraint kinds it knows and ends with its own mover call at
    // index 1, which runs even when no kind matched. A style value outside the four cases leaves
    // the mover untouched.
    switch (s) {
      case RoutingSettings.ROUTE_DIRECT:
        switch (constraint.getKind()) {
          case 2:
            mover.addVertical(0, true);
            // fall through
          case 4:
            mover.addSegment(0, true);
            break;
          case 8:
            mover.addCorner(0, true);
            break;
        }
        mover.setRoute(1);
        break;

      case RoutingSettings.ROUTE_SPLINE:
        switch (constraint.getKind()) {
          case 1:
            mover.addHorizontal(0, true);
            mover.addCorner(1, true);
            break;
          case 4:
            mover.addSegment(0, true);
            break;
          case 8:
            mover.addCorner(0, true);
            break;
        }
        mover.setPhase(1);
        break;

      case RoutingSettings.ROUTE_ORTHOGONAL:
        switch (constraint.getKind()) {
          case 1:
            mover.addHorizontal(0, true);
            break;
          case 2:
            mover.addVertical(0, true);
            break;
          case 8:
            mover.addCorner(0, true);
            mover.addHorizontal(0, true);
            break;
        }
        mover.finishSide(1);
        break;

      // Style 3 is not one of the RoutingSettings constants, and setEdgeRoutingStyle rejects it.
      case 3:
        switch (constraint.getKind()) {
          case 1:
            mover.addHorizontal(0, true);
            break;
          case 2:
            mover.addVertical(0, true);
            break;
          case 4:
            mover.addSegment(0, true);
            mover.addHorizontal(0, true);
            break;
        }
        mover.setMargin(1);
        break;
    }

    placement.prepare();
    placement.finish();

    return placement.toSegment();
  }
}
