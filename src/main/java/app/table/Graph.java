package app.table;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.reflect.LayoutNode;
import app.reflect.PortList;
import app.table.grouping.Layouter;

/**
 * The node model of the editor: its nodes, each with its realizer, and the views that show it.
 */
public class Graph {
  private final List nodes = new ArrayList();
  private final Map realizers = new HashMap();
  private final List views = new ArrayList();
  private Layouter hierarchy;
  private int updateDepth;

  /**
   * Creates a node drawn by a new NodeRealizer.
   */
  public LayoutNode createNode() {
    return createNode(new NodeRealizer());
  }

  public LayoutNode createNode(GraphObject realizer) {
    LayoutNode node = new LayoutNode();
    add(node, realizer);
    return node;
  }

  private void add(LayoutNode node, GraphObject realizer) {
    nodes.add(node);
    realizers.put(node, realizer);
    realizer.bind(this, node);
  }

  /**
   * Moves the node with its realizer into the target graph.
   */
  public void moveNode(LayoutNode node, Graph target) {
    nodes.remove(node);
    target.add(node, (GraphObject) realizers.remove(node));
  }

  public PortList nodes() {
    return new PortList(nodes);
  }

  /**
   * Returns the node's realizer, or null when the node is not in this graph.
   */
  public GraphObject getRealizer(LayoutNode node) {
    return (GraphObject) realizers.get(node);
  }

  public boolean isSelected(LayoutNode node) {
    return getRealizer(node).isSelected();
  }

  public void setSelected(LayoutNode node, boolean selected) {
    getRealizer(node).setSelected(selected);
  }

  public void setCenter(LayoutNode node, double x, double y) {
    GraphObject r = getRealizer(node);
    r.x = x - r.width / 2;
    r.y = y - r.height / 2;
  }

  public void setSize(LayoutNode node, double width, double height) {
    GraphObject r = getRealizer(node);
    r.width = width;
    r.height = height;
  }

  public void setLocation(LayoutNode node, double x, double y) {
    GraphObject r = getRealizer(node);
    r.x = x;
    r.y = y;
  }

  /**
   * Returns the box around all nodes, or an empty rectangle for an empty graph.
   */
  public Rectangle getBoundingBox() {
    Rectangle2D box = new Rectangle2D.Double();
    for (Iterator i = nodes.iterator(); i.hasNext();)
      getRealizer((LayoutNode) i.next()).computeBounds(box);
    return box.getBounds();
  }

  /**
   * Starts a batch of changes; batches nest.
   */
  public void beginUpdate() {
    updateDepth++;
  }

  /**
   * Ends a batch; the views update when the outermost batch ends.
   */
  public void endUpdate() {
    if (--updateDepth == 0)
      updateViews();
  }

  public void addView(EditorContext view) {
    views.add(view);
  }

  public void updateViews() {
    for (Iterator i = views.iterator(); i.hasNext();)
      ((EditorContext) i.next()).repaint();
  }

  /**
   * Returns the group hierarchy of this graph, or null when it has none.
   */
  public Layouter getHierarchy() {
    return hierarchy;
  }

  public void setHierarchy(Layouter hierarchy) {
    this.hierarchy = hierarchy;
  }
}
