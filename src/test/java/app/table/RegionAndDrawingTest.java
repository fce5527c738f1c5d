/*
 * Checks that a RectangleShape Drawable fills the Rectangle it was built from and reads its bounds
 * from that same object. Also checks that RegionUpdater gives each node copies of the LayoutNodes
 * its RegionFilter accepts. N records what it receives and equals any N of the same name, which
 * lets the tests tell equality from identity.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.reflect.LayoutNode;
import app.reflect.SortableList;
import b.reflect.Node;

public class RegionAndDrawingTest {
  static class N implements Node {
    final String name;
    final List got = new ArrayList();
    N(String name) { this.name = name; }
    public void attach(LayoutNode n) { got.add(n); }
    public boolean equals(Object o) { return o instanceof N && ((N) o).name.equals(name); }
    public int hashCode() { return name.hashCode(); }
  }

  static int red(BufferedImage img, int x, int y) {
    // Masks off the alpha byte: 0xff0000 for red, 0 for an untouched pixel.
    return img.getRGB(x, y) & 0xffffff;
  }

  @Test
  public void drawableOfRectanglePaintsAndBoundsItByReference() {
    BufferedImage img = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.RED);
    Rectangle r = new Rectangle(2, 3, 4, 5);
    Drawable d = new RectangleShape().createDrawable(r);
    d.paint(g);
    assertEquals(0xff0000, red(img, 2, 3));
    // The fill spans x 2 to 5 and y 3 to 7, so (6, 3) and (2, 8) lie just outside.
    assertEquals(0xff0000, red(img, 5, 7));
    assertEquals(0, red(img, 6, 3));
    assertEquals(0, red(img, 2, 8));
    assertEquals(new Rectangle(2, 3, 4, 5), d.getBounds());
    // Bounds follow the moved rectangle, so the drawable keeps r itself.
    r.setLocation(12, 10);
    assertEquals(new Rectangle(12, 10, 4, 5), d.getBounds());
    d.paint(g);
    assertEquals(0xff0000, red(img, 12, 10));
    assertEquals(0xff0000, red(img, 15, 14));
  }

  @Test
  public void regionsCopyAcceptedLayoutNodesToTheNode() {
    SortableList list = new SortableList();
    for (int i = 1; i <= 3; i++) {
      LayoutNode p = new LayoutNode();
      p.setPosition(i);
      list.add(p);
    }
    RegionBuilder builder = new RegionBuilder();
    // The filter is keyed by a separate N("B"); b equals it by name, so b's region uses this
    // filter.
    builder.setFilter(new N("B"), new RegionFilter() {
      public boolean accepts(LayoutNode n) { return n.getPosition() != 2; }
    });
    builder.setFilter(new N("C"), new RegionFilter() {
      public boolean accepts(LayoutNode n) { return false; }
    });
    N a = new N("A"), b = new N("B"), c = new N("C"), d = new N("D");
    RegionUpdater region = builder.start(a, list);

    RegionUpdater child = region.createChild(b);
    assertFalse(child.isDifferent(b));
    assertEquals(b.got, ((BaseRegionHandler) child).nodes);
    assertEquals(2, b.got.size());
    for (int i = 0; i < 2; i++) {
      LayoutNode n = (LayoutNode) b.got.get(i);
      // b receives new nodes, absent from list, at positions 1 and 3.
      assertFalse(list.contains(n));
      assertEquals(1 + 2 * i, n.getPosition(), 0);
    }

    assertTrue(((BaseRegionHandler) region.createChild(c)).nodes.isEmpty());
    // C's filter rejects all, so c gets nothing.
    assertTrue(c.got.isEmpty());

    region.removeRegions(d);
    // d has no filter and receives all three nodes; b still has only two.
    assertEquals(3, d.got.size());
    assertEquals(3.0, ((LayoutNode) d.got.get(2)).getPosition(), 0);
    assertEquals(2, b.got.size());
  }

  @Test
  public void isDifferentComparesByIdentity() {
    N a = new N("A");
    RegionUpdater region = new RegionBuilder().start(a, new SortableList());
    assertFalse(region.isDifferent(a));
    // An equal but separate N counts as different.
    assertTrue(region.isDifferent(new N("A")));
  }
}
