/*
 * Tests NodeLayouter.routePorts and RoutingSettings. route gives one node a box of x 10..40, y
 * 20..60 and two in-ports, stores a segment for it holding one stray point, and checks that
 * routePorts returns a new segment with the same bounds whose points the stored segment now
 * matches, so the stray point is gone. The settings test checks the defaults, which values are
 * accepted, and that a refused value throws and leaves the old one in place.
 */
package layout.ortho;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import app.geom.Point;
import app.reflect.LayoutNode;
import app.reflect.LayoutPort;
import app.reflect.NodeMap;
import layout.Bounds;
import layout.LayoutGraph;
import layout.PortConstraint;
import org.junit.Test;

public class NodeLayouterTest {
  // node at (10,20)-(40,60); kind < 0: none stored; the second in-port has kind 8
  private static List route(int style, int kind) {
    LayoutGraph graph = new LayoutGraph();
    LayoutNode n = new LayoutNode();
    LayoutPort first = new LayoutPort(new LayoutNode(), n);
    LayoutPort second = new LayoutPort(new LayoutNode(), n);
    // The second in-port always carries kind 8, so only the first port's kind varies between
    // calls.
    graph.getProviders(Axis.PORT).put(second, PortConstraint.of((byte) 8));
    if (kind >= 0)
      graph.getProviders(Axis.PORT).put(first, PortConstraint.of((byte) kind));
    Segment stored = new Segment(new Bounds(10, 20, 30, 40));
    // This stray point never appears in any result, so routing replaces old points rather than
    // appending.
    stored.getPoints().add(new Point(-1, -1));
    NodeMap locations = new NodeMap();
    locations.put(n, stored);
    Segment out = new NodeLayouter().routePorts(locations, new NodeMap(), graph, n, (byte) style);
    assertNotSame(stored, out);
    assertEquals(stored.getBounds(), out.getBounds());
    assertEquals(stored.getPoints(), out.getPoints());
    return out.getPoints();
  }

  private static List pts(double... xy) {
    Point[] p = new Point[xy.length / 2];
    for (int i = 0; i < p.length; i++)
      p[i] = new Point(xy[2 * i], xy[2 * i + 1]);
    return Arrays.asList(p);
  }

  @Test
  public void routePortsGivesOneConnectorPerStyleAndKind() {
    int[] kinds = {1, 2, 4, 8};
    List[][] r = new List[4][4];
    for (int s = 0; s < 4; s++)
      for (int k = 0; k < 4; k++)
        r[s][k] = route(s, kinds[k]);
    // For a fixed style all four kinds give distinct point lists, and for a fixed kind all four
    // styles do.
    for (int a = 0; a < 4; a++)
      for (int b = a + 1; b < 4; b++)
        for (int c = 0; c < 4; c++) {
          assertFalse(r[c][a].equals(r[c][b]));
          assertFalse(r[a][c].equals(r[b][c]));
        }
    // Kind 2 under direct routing runs straight up the centre line x 25, from the bottom edge 60
    // through mid-height 40 to the top 20.
    assertEquals(pts(25, 60, 25, 40, 25, 20), r[RoutingSettings.ROUTE_DIRECT][1]);
    // Kind 8 under orthogonal routing goes up the right edge to mid-height, then ends at the
    // top-left corner.
    assertEquals(pts(40, 60, 40, 40, 10, 20), r[RoutingSettings.ROUTE_ORTHOGONAL][3]);
    assertEquals(pts(40, 40, 40, 60, 10, 40), r[RoutingSettings.ROUTE_SPLINE][0]);
    // Style 3 with kind 4 runs from the top centre across to the right edge and ends at the
    // top-right corner.
    assertEquals(pts(25, 40, 40, 40, 40, 20), r[3][2]);
  }

  @Test
  public void routePortsWithoutConstraintOrStyle() {
    // no constraint on the first in-port: kind 0, only the closing point
    assertEquals(pts(25, 20), route(RoutingSettings.ROUTE_DIRECT, -1));
    // Orthogonal routing closes at the top-left corner, direct routing at the top centre.
    assertEquals(pts(10, 20), route(RoutingSettings.ROUTE_ORTHOGONAL, -1));
    // An explicit kind 0 acts as no constraint; style 3 closes at the top-right corner 40,20.
    assertEquals(pts(40, 20), route(3, 0));
    // A style outside 0..3 yields no points even with a constraint present.
    assertTrue(route(7, 8).isEmpty());
  }

  @Test
  public void routingSettingsKeepOldValuesOnRejection() {
    RoutingSettings s = new RoutingSettings();
    // Defaults are orthogonal style, spacing 0.5, node distance 15 and bus distance 10.
    assertEquals(RoutingSettings.ROUTE_ORTHOGONAL, s.getEdgeRoutingStyle());
    assertEquals(0.5, s.getSpacing(), 0);
    assertEquals(15, s.getMinimumNodeDistance(), 0);
    assertEquals(10, s.getMinimumBusDistance(), 0);
    s.setEdgeRoutingStyle(RoutingSettings.ROUTE_SPLINE);
    // Zero distances and even a negative spacing are accepted.
    s.setMinimumNodeDistance(0);
    s.setMinimumBusDistance(3);
    s.setSpacing(-2);
    try {
      s.setEdgeRoutingStyle((byte) 3);
      fail();
    } catch (IllegalArgumentException e) {
    }
    try {
      s.setMinimumNodeDistance(-1);
      fail();
    } catch (IllegalArgumentException e) {
    }
    try {
      s.setMinimumBusDistance(-0.5);
      fail();
    } catch (IllegalArgumentException e) {
    }
    // Each refused setter threw before storing anything, so the values set above remain.
    assertEquals(RoutingSettings.ROUTE_SPLINE, s.getEdgeRoutingStyle());
    assertEquals(0, s.getMinimumNodeDistance(), 0);
    assertEquals(3, s.getMinimumBusDistance(), 0);
    assertEquals(-2, s.getSpacing(), 0);
  }
}
