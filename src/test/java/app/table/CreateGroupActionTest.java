/*
 * Checks CreateGroupAction on a Graph with a grouping Layouter. Selected nodes move into the inner
 * graph of a new group node whose realizer holds a Group and a Folder label. An empty selection in
 * folder mode gives an empty folder centred at the mouse, and the new node nests under the
 * selection's common parent. Without a Layouter the node set stays unchanged.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.*;

import org.junit.Test;

import app.reflect.LayoutNode;
import app.reflect.PortList;
import app.reflect.SortableList;
import app.table.grouping.Layouter;

public class CreateGroupActionTest {
  /**
   * Counts repaint calls on contexts from context(); one grouping action is expected to cause two.
   */
  private int repaints;

  /**
   * The mouse position is fixed at (100, 200), the expected centre of a folder made from an empty
   * selection.
   */
  private EditorContext context(final Graph g) {
    return new EditorContext() {
      public Graph getGraph() { return g; }
      public Point getMousePosition() { return new Point(100, 200); }
      public void setCursor(Cursor c) { }
      public void repaint() { repaints++; }
    };
  }

  private static LayoutNode node(Graph g, double x, double y, double w, double h, boolean sel) {
    LayoutNode n = g.createNode();
    g.setLocation(n, x, y);
    g.setSize(n, w, h);
    g.setSelected(n, sel);
    return n;
  }

  /**
   * Only the graph's own nodes are collected; grouped nodes sit in the group's inner graph
   * instead.
   */
  private static Set set(Graph g) {
    return new HashSet(new SortableList(g.nodes()));
  }

  private static void fire(CreateGroupAction a, Object source) {
    a.actionPerformed(new ActionEvent(source, ActionEvent.ACTION_PERFORMED, "x"));
  }

  @Test
  public void groupsSelectedNodesIntoFolder() {
    Graph g = new Graph();
    Layouter l = new Layouter(g);
    EditorContext c = context(g);
    g.addView(c);
    LayoutNode a = node(g, 20, 30, 50, 30, true), b = node(g, 80, 40, 40, 40, true);
    LayoutNode o = node(g, 200, 10, 5, 5, false);
    final List log = new ArrayList();
    CreateGroupAction action = new CreateGroupAction(c);
    action.setHandler(new NodeListener() {
      public void nodeRemoved(LayoutNode n) { log.add("removed"); log.add(n); }
      public void nodeAdded(LayoutNode n) { log.add("added"); log.add(n); }
    });
    // The source carries no context, so the action works from the one given to its constructor.
    fire(action, new Object());
    Set top = set(g);
    assertEquals(2, top.size());
    assertTrue(top.remove(o));
    LayoutNode f = (LayoutNode) top.iterator().next();
    assertEquals(new HashSet(Arrays.asList(a, b)), set(l.getInnerGraph(f)));
    assertSame(f, l.getParent(a));
    GroupRealizer r = (GroupRealizer) g.getRealizer(f);
    // The union of a (20..70 by 30..60) and b (80..120 by 40..80) is 20..120 by 30..80; 5 more on
    // each side gives 15, 25, 110, 60.
    assertArrayEquals(new double[] {15, 25, 110, 60},
        new double[] {r.getX(), r.getY(), r.getWidth(), r.getHeight()}, 0);
    assertEquals("Group", r.getRealizer(0).getLabelText());
    assertEquals("Folder", r.getRealizer(1).getLabelText());
    assertSame(r.getRealizer(1), r.getActiveRealizer());
    assertTrue(r.getRealizer(1).isSelected());
    assertTrue(g.isSelected(f));
    GraphObject ro = g.getRealizer(o);
    assertEquals(200, ro.getX(), 0);
    assertEquals(10, ro.getY(), 0);
    // The handler sees the group node removed, then added.
    assertEquals(Arrays.asList("removed", f, "added", f), log);
    assertEquals(2, repaints);
  }

  @Test
  public void emptySelectionAndMissingHierarchy() {
    Graph g = new Graph();
    LayoutNode n = node(g, 0, 0, 10, 10, true);
    CreateGroupAction action = new CreateGroupAction();
    action.setFolderMode(true);
    // This action was built without a context, so it gets one through the event source.
    fire(action, context(g));
    assertEquals(Collections.singleton(n), set(g));

    Layouter l = new Layouter(g);
    g.setSelected(n, false);
    action.setFolderMode(false);
    fire(action, context(g));
    // An empty selection with folder mode off leaves the graph as it was.
    assertEquals(Collections.singleton(n), set(g));
    action.setFolderMode(true);
    fire(action, context(g));
    Set s = set(g);
    s.remove(n);
    assertEquals(1, s.size());
    LayoutNode f = (LayoutNode) s.iterator().next();
    assertNotNull(l.getInnerGraph(f));
    GraphObject r = g.getRealizer(f);
    // The folder's centre lies on the context's mouse position.
    assertEquals(100, r.getX() + r.getWidth() / 2, 0);
    assertEquals(200, r.getY() + r.getHeight() / 2, 0);
    assertEquals("Folder", ((GroupRealizer) r).getActiveRealizer().getLabelText());
  }

  @Test
  public void nestsUnderCommonParent() {
    Graph g = new Graph();
    Layouter l = new Layouter(g);
    LayoutNode a = node(g, 0, 0, 10, 10, true), b = node(g, 20, 0, 10, 10, true);
    LayoutNode p = l.createGroupNode(null);
    l.groupNodes(new SortableList(new PortList(Arrays.asList(a, b))), p);
    fire(new CreateGroupAction(context(g)), new Object());
    LayoutNode f = l.getParent(a);
    assertSame(f, l.getParent(b));
    // The new group sits between p and the nodes it took.
    assertSame(p, l.getParent(f));
  }
}
