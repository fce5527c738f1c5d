/*
 * Checks TableHost's shared RouteRegistry. Handler maps are validated, registered under names and
 * looked up by key class. They are applied to a TableHost, which calls the l handler and repaints
 * its graph's views. The registry is static state, so A and B are unregistered after each test.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.Cursor;
import java.awt.Point;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;

import b.e.*;

public class RouteRegistryTest {
  final String A = "rrTest.a", B = "rrTest.b";
  RouteRegistry reg = TableHost.getRegistry();
  StringBuilder log = new StringBuilder();

  @After
  public void end() {
    reg.unregister(A);
    reg.unregister(B);
  }

  Map handlers() {
    Map m = reg.buildDefaultHandlers();
    // Logs select; when the l handler is called, so applying shows in log.
    m.put(l.class, (l) h -> log.append("select;"));
    return m;
  }

  @Test
  public void configurationIsRegisteredLookedUpAndApplied() {
    Graph g = new Graph();
    TableHost h = new TableHost();
    g.createNode(h);
    g.addView(new EditorContext() {
      public Graph getGraph() { return g; }
      public Point getMousePosition() { return null; }
      public void setCursor(Cursor c) {}
      public void repaint() { log.append("paint;"); }
    });
    Map m = handlers();
    reg.register(A, m);
    assertTrue(reg.getNames().contains(A));
    assertSame(m.get(l.class), reg.lookup(A, l.class));
    assertSame(m.get(dP.class), reg.lookup(A, dP.class));
    reg.apply(h, A);
    assertEquals("select;paint;", log.toString());
    reg.apply(h, A);
    // Applying the same name again calls nothing and repaints nothing.
    assertEquals("select;paint;", log.toString());
    reg.unregister(A);
    assertFalse(reg.getNames().contains(A));
  }

  @Test
  public void registerRules() {
    Set names = reg.getNames();
    int n = names.size();
    Map m = handlers();
    m.remove(dP.class);
    try {
      reg.register(A, m);
      fail();
    } catch (IllegalArgumentException e) {
      // A map missing the dP or the c0 entry is rejected with a fixed message.
      assertEquals("Need PathCalculator instance!", e.getMessage());
    }
    m = handlers();
    m.remove(c0.class);
    try {
      reg.register(A, m);
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("Need BendHandler instance!", e.getMessage());
    }
    // Rejected maps add no name.
    assertEquals(n, names.size());
    reg.register(A, handlers());
    m = handlers();
    reg.register(A, m);
    assertSame(m.get(c0.class), reg.lookup(A, c0.class));
    // Registering A again replaces its handlers but adds one name only.
    assertEquals(n + 1, names.size());
    assertNull(reg.lookup(A, String.class));
    assertNull(reg.lookup("rrTest.x", l.class));
    reg.unregister("rrTest.x");
    // Unregistering an unknown name changes nothing.
    assertEquals(n + 1, names.size());
    try {
      names.remove(A);
      fail();
    } catch (UnsupportedOperationException e) {
    }
  }

  @Test
  public void applyRules() {
    TableHost h = new TableHost();
    RouteConfig def = reg.getDefaultConfig();
    assertSame(def, TableHost.getRoutes(h));
    assertFalse(reg.configs.containsValue(def));
    try {
      reg.apply(h, "rrTest.x");
      fail();
    } catch (IllegalArgumentException e) {
      // A failed apply keeps h on the default configuration.
      assertSame(def, TableHost.getRoutes(h));
    }
    reg.register(A, handlers());
    reg.register(B, reg.buildDefaultHandlers());
    reg.apply(h, A);
    // h belongs to no graph, so select; is logged without paint;.
    assertEquals("select;", log.toString());
    reg.apply(h, B);
    assertEquals("select;", log.toString());
    // B's default handlers log nothing, yet h now holds B's configuration.
    assertSame(reg.configs.get(B), TableHost.getRoutes(h));
  }
}
