/*
 * Checks NodeRealizer's shared RealizerConfigurations. Maps of config objects are stored under
 * names and read back by key class. They are applied to a realizer by running its EventConfig and
 * DefaultConfig hooks and repainting views. Hooks append tokens to log, so the order of calls can
 * be asserted.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.Cursor;
import java.awt.Point;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class RealizerConfigurationsTest {
  final String A = "rcTest.a", B = "rcTest.b";
  RealizerConfigurations f = NodeRealizer.getFactory();
  StringBuilder log = new StringBuilder();

  /**
   * The factory is static state, so removing A and B after each test, even a failing one, keeps
   * later tests unaffected.
   */
  @After
  public void end() {
    f.removeConfiguration(A);
    f.removeConfiguration(B);
  }

  Map logging() {
    Map m = f.createMap();
    m.put(EventConfig.class, (EventConfig) r -> log.append("event;"));
    m.put(DefaultConfig.class, (DefaultConfig) r -> log.append("init;"));
    return m;
  }

  EditorContext view() {
    return new EditorContext() {
      public Graph getGraph() { return null; }
      public Point getMousePosition() { return null; }
      public void setCursor(Cursor c) {}
      // Logs paint; so a test can see that applying a configuration repainted the view.
      public void repaint() { log.append("paint;"); }
    };
  }

  @Test
  public void configurationIsStoredReadAndAppliedToARealizer() {
    Graph g = new Graph();
    NodeRealizer r = (NodeRealizer) g.getRealizer(g.createNode());
    g.addView(view());
    Map m = logging();
    ShapeConfig shape = new ShapeConfig() {};
    m.put(ShapeConfig.class, shape);
    f.putConfiguration(A, m);
    assertTrue(f.getConfigurationNames().contains(A));
    assertSame(shape, f.getConfigValue(A, ShapeConfig.class));
    f.setConfiguration(r, A);
    // The event hook runs first, then the init hook, then the graph's view repaints.
    assertEquals("event;init;paint;", log.toString());
    f.removeConfiguration(A);
    assertFalse(f.getConfigurationNames().contains(A));
  }

  @Test
  public void setConfigurationRules() {
    RealizerConfiguration def = f.getDefaultConfiguration();
    NodeRealizer r = new NodeRealizer();
    assertSame(def, r.configuration);
    // The default configuration is not stored under any name.
    assertFalse(f.configurations.containsValue(def));
    f.putConfiguration(A, logging());
    f.setConfiguration(r, A);
    // r belongs to no graph, so no paint; is logged.
    assertEquals("event;init;", log.toString());
    f.setConfiguration(r, A);
    // Applying the configuration r already has runs no hook again.
    assertEquals("event;init;", log.toString());
    f.putConfiguration(B, f.createMap());
    f.setConfiguration(r, B);
    // B holds only createMap's entries, whose hooks add nothing to log.
    assertEquals("event;init;", log.toString());
    try {
      // An unknown name throws, and the message names it.
      f.setConfiguration(r, "rcTest.x");
      fail();
    } catch (IllegalArgumentException e) {
      assertTrue(e.getMessage().contains("rcTest.x"));
    }
  }

  @Test
  public void valuesAndNames() {
    // Although taken before A is stored, names later shows A, so it is a live view; removing from
    // it throws.
    java.util.Set names = f.getConfigurationNames();
    f.putConfiguration(A, logging());
    assertTrue(f.getConfigValue(A, EventConfig.class) instanceof EventConfig);
    assertNull(f.getConfigValue(A, String.class));
    // A missing key class or an unknown name gives null.
    assertNull(f.getConfigValue("rcTest.x", EventConfig.class));
    assertTrue(names.contains(A));
    try {
      names.remove(A);
      fail();
    } catch (UnsupportedOperationException e) {
    }
    Map bad = f.createMap();
    bad.put(ShapeConfig.class, "no shape");
    try {
      // A value not matching its key class makes putConfiguration throw ClassCastException, and B
      // is not stored.
      f.putConfiguration(B, bad);
      fail();
    } catch (ClassCastException e) {
      assertFalse(names.contains(B));
    }
  }

  @Test
  public void toolDispatcherServesAsLabelConfig() {
    Graph g = new Graph();
    NodeRealizer r = (NodeRealizer) g.getRealizer(g.createNode());
    ToolDispatcher d = new ToolDispatcher();
    Tool t = new Tool();
    d.addHandler(t);
    Map m = f.createMap();
    m.put(LabelConfig.class, d);
    f.putConfiguration(A, m);
    LabelConfig c = (LabelConfig) f.getConfigValue(A, LabelConfig.class);
    assertSame(d, c);
    // t's hit test accepts every point, so begin returns d and attaches t with r as its state.
    assertSame(d, c.begin(r, view(), 5, 5, new Modifiers()));
    assertSame(r, t.state);
  }

  static class Tool extends AbstractToggleModel implements ToolHandler {
    GraphObject state;
    public void attach(EditorContext h, ToolDispatcher d, GraphObject s) { state = s; }
    public boolean accepts(PointerEvent e) { return false; }
    public boolean hitTest(double x, double y) { return true; }
    public Cursor cursor(PointerEvent e) { return null; }
    public void handle(PointerEvent e) {}
  }
}
