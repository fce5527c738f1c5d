/*
 * Tests PortDistributor's placement of port ends on a node whose box is x 10..110, y 20..60,
 * together with NodeBox side folding, PortListKey equality and SideOrder sorting. in makes
 * `before` other ports on the source, then the port under test, then one more, lays out the target
 * node and reads that port's target point. out lays out three out-ports of one node and checks
 * their start points.
 */
package layout.ortho;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.geom.Point;
import app.reflect.LayoutNode;
import app.reflect.LayoutPort;
import app.reflect.PortList;
import layout.Bounds;
import layout.GraphPort;
import layout.LayoutGraph;
import layout.PortType;
import org.junit.Test;

public class PortDistributorTest {
  /**
   * The box is 100 wide and 40 high, so expected offsets are ±50 (half the width), -20 (half the
   * height) and ±25 (a quarter of the width).
   */
  private static final Bounds B = new Bounds(10, 20, 100, 40);

  // the in-port's end, with `before` other ports of its source made first
  private static Point in(int style, int before) {
    LayoutGraph g = new LayoutGraph();
    LayoutNode src = new LayoutNode(), n = new LayoutNode();
    for (int i = 0; i < before; i++)
      new LayoutPort(src, new LayoutNode());
    LayoutPort p = new LayoutPort(src, n);
    // A later port of the same source, so the tested port is never the source's last one.
    new LayoutPort(src, new LayoutNode());
    g.setNodeBounds(n, B);
    new PortDistributor((byte) style, PortDistributor.ORIENT_NONE).layout(g, n);
    return g.getTargetPoint(p);
  }

  // starts of three out-ports: the given x values, y 20
  private static void out(int mode, double... xs) {
    LayoutGraph g = new LayoutGraph();
    LayoutNode n = new LayoutNode();
    g.setNodeBounds(n, B);
    LayoutPort[] p = new LayoutPort[3];
    for (int i = 0; i < 3; i++)
      p[i] = new LayoutPort(n, new LayoutNode());
    new PortDistributor(PortDistributor.STYLE_NONE, (byte) mode).layout(g, n);
    for (int i = 0; i < 3; i++)
      assertEquals(new Point(xs[i], 20), g.getSourcePoint(p[i]));
  }

  @Test
  public void layoutPlacesInPortAndSpreadsOutPorts() {
    // Spread places the in-port end at +50 and centre at -50; none and the unknown style 9 both
    // give (0,-20).
    assertEquals(new Point(50, 0), in(PortDistributor.STYLE_SPREAD, 0));
    assertEquals(new Point(-50, 0), in(PortDistributor.STYLE_CENTER, 0));
    assertEquals(new Point(0, -20), in(PortDistributor.STYLE_NONE, 0));
    assertEquals(new Point(0, -20), in(9, 0));
    // Edge style alternates with the port's index among its source's ports: indexes 0 and 2 give
    // +50, index 1 gives -50.
    assertEquals(new Point(50, 0), in(PortDistributor.STYLE_EDGE, 0));
    assertEquals(new Point(-50, 0), in(PortDistributor.STYLE_EDGE, 1));
    assertEquals(new Point(50, 0), in(PortDistributor.STYLE_EDGE, 2));
    out(PortDistributor.ORIENT_NONE, 0, 0, 0);
    // Horizontal spreads the three starts a quarter width apart in creation order, vertical does
    // so in reverse, and both puts the third port in the middle; y stays 20 throughout.
    out(PortDistributor.ORIENT_HORIZONTAL, -25, 0, 25);
    out(PortDistributor.ORIENT_VERTICAL, 25, 0, -25);
    out(PortDistributor.ORIENT_BOTH, -25, 25, 0);
  }

  @Test
  public void nodeBoxTurnsAndFolds() {
    Bounds b = new Bounds(10, 20, 30, 40);
    // On the default side the bounds are kept; north is y, south is y+height 60, west is x, east
    // is x+width 40.
    NodeBox box = new NodeBox(Side.DEFAULT, b);
    assertArrayEquals(new double[] {10, 20, 30, 40},
        new double[] {box.getX(), box.getY(), box.getWidth(), box.getHeight()}, 0);
    assertEquals(20, box.getEdgeCoordinate(Direction.NORTH), 0);
    assertEquals(60, box.getEdgeCoordinate(Direction.SOUTH), 0);
    assertEquals(10, box.getEdgeCoordinate(Direction.WEST), 0);
    assertEquals(40, box.getEdgeCoordinate(Direction.EAST), 0);
    // The opposite side mirrors through the origin: x becomes -(10+30) = -40, y becomes -(20+40) =
    // -60, sizes unchanged.
    NodeBox t = new NodeBox(Side.DEFAULT.opposite(), b);
    assertArrayEquals(new double[] {-40, -60, 30, 40},
        new double[] {t.getX(), t.getY(), t.getWidth(), t.getHeight()}, 0);
    try {
      // A diagonal direction has no edge, so it throws.
      box.getEdgeCoordinate(Direction.of(1, 1));
      fail();
    } catch (IllegalArgumentException e) {
    }
  }

  @Test
  public void portListKeyAndSideOrder() {
    LayoutNode a = new LayoutNode(), b = new LayoutNode(), c = new LayoutNode();
    a.setPosition(1);
    b.setPosition(2);
    c.setPosition(3);
    PortListKey k1 = new PortListKey(new PortList(Arrays.asList(a, b, c)), new PortList(Arrays.asList(c, a, b)), "o");
    PortListKey k2 = new PortListKey(new PortList(Arrays.asList(b, c, a)), new PortList(Arrays.asList(a, b, c)), "o");
    PortListKey k3 = new PortListKey(new PortList(Arrays.asList(a, b, c)), new PortList(Arrays.asList(a, b, c)), "x");
    // k1 and k2 hold the same nodes in rotated orders yet are equal with equal hashes; k3 differs
    // from k1 only in its third argument.
    assertEquals(k1, k2);
    assertEquals(k1.hashCode(), k2.hashCode());
    assertFalse(k1.equals(k3));

    // Primary-only sorts before secondary-only, which sorts before neither, whatever the starting
    // order.
    SideOrder p = side(true, false), s = side(false, true), o = side(false, false);
    ArrayList l = new ArrayList(Arrays.asList(o, s, p));
    Collections.sort(l);
    assertEquals(Arrays.asList(p, s, o), l);
    // Once the primary flag is set, the secondary flag does not change the order.
    assertEquals(0, side(true, true).compareTo(p));
  }

  private static SideOrder side(boolean primary, boolean secondary) {
    return new SideOrder(new GraphPort(new PortType(primary, secondary)), 0);
  }
}
