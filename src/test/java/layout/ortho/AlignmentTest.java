/*
 * Checks where each Alignment moves a node among its peers: left builds a square placement, aligns
 * it with the given gap, checks that its segment moved with it and returns the new left edge.
 */
package layout.ortho;

import static org.junit.Assert.*;

import layout.Bounds;
import org.junit.Test;

public class AlignmentTest {
  // a placement spanning x0..x1 (and y0..y1 alike)
  private static Placement p(double x0, double x1) {
    return new Placement(Side.DEFAULT, new Segment(new Bounds(x0, x0, x1 - x0, x1 - x0)));
  }

  // aligns a node spanning x0..x1 and returns its new left edge
  private static double left(Alignment a, double x0, double x1, double arclen, Placement... peers) {
    Placement n = p(x0, x1);
    a.align(n, peers, arclen);
    assertEquals(n.getMinX(), n.toSegment().getBounds().x, 0);
    return n.getMinX();
  }

  @Test
  public void eachAlignmentMovesAsDocumented() {
    // Peers span 0..100 with centres 10 and 90, so the 20-wide node is centred on 50.
    assertEquals(40, left(Alignment.CENTER, 10, 30, 0, p(0, 20), p(80, 100)), 0);
    // The gap of 5 ends before the leftmost peer edge, 100: right edge 95, left edge 75.
    assertEquals(75, left(Alignment.LEFT_OF, 0, 20, 5, p(100, 150), p(120, 130)), 0);
    assertEquals(105, left(Alignment.RIGHT_OF, 0, 20, 5, p(50, 100), p(60, 70)), 0);
    assertEquals(100, left(Alignment.FLUSH_LEFT, 0, 20, 5, p(120, 150), p(100, 110)), 0);
    // The right edge matches the rightmost peer edge, 150; the gap is ignored, as for FLUSH_LEFT.
    assertEquals(130, left(Alignment.FLUSH_RIGHT, 0, 20, 5, p(120, 150), p(100, 110)), 0);
    // list order, not sorted: middle centres 110 and 30 give 70
    assertEquals(60, left(Alignment.MEDIAN, 0, 20, 0, p(0, 10), p(100, 120), p(20, 40), p(60, 80)), 0);
    // With three peers the node takes the centre of the middle one in list order, 110, so left is
    // 100.
    assertEquals(100, left(Alignment.MEDIAN, 0, 20, 0, p(0, 10), p(100, 120), p(20, 40)), 0);
    // Centred on 200, the middle of the peers' whole span 100..300, in either peer order.
    assertEquals(190, left(Alignment.SPREAD, 0, 20, 0, p(100, 150), p(200, 300)), 0);
    assertEquals(190, left(Alignment.SPREAD, 0, 20, 0, p(200, 300), p(100, 150)), 0);
    // NONE leaves the node in place despite the gap.
    assertEquals(0, left(Alignment.NONE, 0, 20, 5, p(100, 150)), 0);
  }
}
