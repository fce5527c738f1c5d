/*
 * Checks how ToolDispatcher routes PointerEvents among ToolHandlers. begin returns the dispatcher
 * only when it is enabled and a handler's square contains the point. process gives each event to
 * the active handler, or else to one that accepts it. With no acceptor it sets a hit handler's
 * cursor or the default, and it deactivates once nothing is hit.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.*;

import javax.swing.event.ChangeListener;

import org.junit.Test;

public class ToolDispatcherTest {
  /**
   * What a handler's attach arguments become once it is detached.
   */
  private static final List NONE = Arrays.asList(null, null, null);
  private Cursor cursor;
  private final EditorContext host = new EditorContext() {
    public Graph getGraph() { return null; }
    public Point getMousePosition() { return null; }
    public void setCursor(Cursor c) { cursor = c; }
    public void repaint() { }
  };

  private static class H extends AbstractToggleModel implements ToolHandler {
    final Rectangle r;
    boolean ok;
    Cursor c;
    final List events = new ArrayList();
    List att;
    /**
     * Counts change listeners on this handler, showing when the dispatcher starts and stops
     * listening.
     */
    int listeners;
    /**
     * The square spans x to x + 10 on both axes, excluding the far edge, so H(20, ...) holds (25,
     * 25) but not (5, 5).
     */
    H(int x, boolean ok, Cursor c) { r = new Rectangle(x, x, 10, 10); this.ok = ok; this.c = c; }
    public void attach(EditorContext h, ToolDispatcher d, GraphObject s) { att = Arrays.asList(h, d, s); }
    public boolean accepts(PointerEvent e) { return ok; }
    public boolean hitTest(double x, double y) { return r.contains(x, y); }
    public Cursor cursor(PointerEvent e) { return c; }
    public void handle(PointerEvent e) { events.add(e); }
    public void addChangeListener(ChangeListener l) { listeners++; super.addChangeListener(l); }
    public void removeChangeListener(ChangeListener l) { listeners--; super.removeChangeListener(l); }
  }

  private static ToolDispatcher d(H... hs) {
    ToolDispatcher d = new ToolDispatcher();
    for (H h : hs)
      d.addHandler(h);
    return d;
  }

  private static PointerEvent e(double x) {
    return new PointerEvent(x, x);
  }

  @Test
  public void dispatchesToAcceptingHandler() {
    H a = new H(0, false, null), b = new H(20, true, null);
    ToolDispatcher d = d(a, b);
    GraphObject s = new GraphObject();
    assertSame(d, d.begin(s, host, 25, 25, new Modifiers()));
    PointerEvent e1 = e(25), e2 = e(5);
    d.process(e1);
    a.ok = true;
    // a now accepts and holds (5, 5), yet e2 goes to b, made active by e1.
    d.process(e2);
    assertTrue(b.isActive());
    assertFalse(a.isActive());
    assertEquals(Arrays.asList(e1, e2), b.events);
    assertTrue(a.events.isEmpty());
    assertEquals(Arrays.asList(host, d, s), b.att);
    // Deactivating resets the cursor and detaches both handlers.
    d.deactivate();
    assertFalse(b.isActive());
    assertEquals(Cursor.getDefaultCursor(), cursor);
    assertEquals(NONE, a.att);
    assertEquals(NONE, b.att);
  }

  @Test
  public void beginAndForwardHitTest() {
    H a = new H(0, false, null), b = new H(20, true, null);
    ToolDispatcher d = d(a, b);
    GraphObject s = new GraphObject();
    assertNull(d.begin(s, host, 50, 50, null));
    // (5, 5) hits only a, which rejects it, so forward returns false.
    assertFalse(d.forward(e(5)));
    assertEquals(Arrays.asList(null, d, null), a.att);
    assertSame(d, d.begin(s, host, 5, 5, null));
    assertTrue(d.forward(e(25)));
    // forward let b accept e(25) but did not activate it.
    assertFalse(b.isActive());
    d.setEnabled(false);
    // Once disabled, begin returns null even over a hit square.
    assertNull(d.begin(s, host, 5, 5, null));
    d.forward(e(5));
    assertEquals(Arrays.asList(null, d, null), b.att);
  }

  @Test
  public void processWithoutAcceptorSetsCursorOrDeactivates() {
    Cursor hand = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
    H a = new H(0, false, null), b = new H(0, false, hand), c = new H(0, false, null);
    ToolDispatcher d = d(a, b, c);
    final List calls = new ArrayList();
    d.addChangeListener(ev -> calls.add("old"));
    d.addChangeListener(ev -> calls.add("new"));
    d.deactivate();
    // Deactivating an inactive dispatcher notifies no one.
    assertTrue(calls.isEmpty());
    d.activate();
    d.begin(null, host, 5, 5, null);
    d.process(e(5));
    // No handler accepts, so the cursor comes from b, the hit handler that has one.
    assertSame(hand, cursor);
    b.c = null;
    d.process(e(5));
    assertEquals(Cursor.getDefaultCursor(), cursor);
    assertSame(host, c.att.get(0));
    cursor = null;
    d.process(e(100));
    // (100, 100) hits no square, so the default cursor is set and the dispatcher deactivates.
    assertEquals(Cursor.getDefaultCursor(), cursor);
    assertEquals(NONE, a.att);
    assertFalse(d.isActive());
    // activate and the final deactivation each notify both listeners, newest first.
    assertEquals(Arrays.asList("new", "old", "new", "old"), calls);
  }

  @Test
  public void selfDeactivatedHandlerReleasesDispatcher() {
    H a = new H(0, false, null), b = new H(0, true, null);
    ToolDispatcher d = d(a, b);
    d.begin(null, host, 5, 5, null);
    PointerEvent e1 = e(5), e2 = e(6);
    d.process(e1);
    assertEquals(1, b.listeners);
    b.deactivate();
    // b deactivating itself makes the dispatcher drop its listener and release b.
    assertEquals(0, b.listeners);
    a.ok = true;
    d.process(e2);
    assertTrue(a.isActive());
    // With b released, the accepting a takes e2; b kept only e1.
    assertEquals(Arrays.asList(e2), a.events);
    assertEquals(Arrays.asList(e1), b.events);
  }
}
