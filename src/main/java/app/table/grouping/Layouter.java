package app.table.grouping;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.reflect.LayoutNode;
import app.reflect.PortList;
import app.reflect.SortableList;
import app.table.Graph;
import app.table.GroupRealizer;

/**
 * The group hierarchy of a graph. A node's parent is the group it was put into, else the folder
 * whose inner graph holds it. An open group lives in the graph of its children; closing it moves
 * them into its inner graph.
 */
public class Layouter {
  private final Graph root;
  private final Map parents = new HashMap();
  private final Map innerGraphs = new HashMap();

  public Layouter(Graph root) {
    this.root = root;
    root.setHierarchy(this);
  }

  public static Layouter getInstance(Graph graph) {
    return graph.getHierarchy();
  }

  /**
   * Creates a group node under the parent: in the parent's inner graph, or beside the parent
   * while it is open, or in the root graph when the parent is null.
   */
  public LayoutNode createGroupNode(LayoutNode parent) {
    Graph graph = parent == null ? root : getInnerGraph(parent);
    if (graph == null)
      graph = graphOf(parent);
    LayoutNode group = graph.createNode(new GroupRealizer());
    if (parent != null)
      parents.put(group, parent);
    return group;
  }

  /**
   * Creates a folder node, with an empty inner graph, in the given graph.
   */
  public LayoutNode createFolderNode(Graph graph) {
    GroupRealizer realizer = new GroupRealizer();
    realizer.setActiveRealizer(realizer.getRealizer(1));
    LayoutNode folder = graph.createNode(realizer);
    innerGraphs.put(folder, newInnerGraph());
    return folder;
  }

  /**
   * Returns the parent all the nodes share, or null when they share none.
   */
  public LayoutNode getCommonParent(SortableList nodes) {
    LayoutNode common = null;
    for (int i = 0; i < nodes.size(); i++) {
      LayoutNode parent = getParent((LayoutNode) nodes.get(i));
      if (parent == null || (i > 0 && parent != common))
        return null;
      common = parent;
    }
    return common;
  }

  public LayoutNode getParent(LayoutNode node) {
    LayoutNode parent = (LayoutNode) parents.get(node);
    if (parent != null)
      return parent;
    for (Iterator i = innerGraphs.entrySet().iterator(); i.hasNext();) {
      Map.Entry e = (Map.Entry) i.next();
      if (((Graph) e.getValue()).getRealizer(node) != null)
        return (LayoutNode) e.getKey();
    }
    return null;
  }

  public void groupNodes(SortableList nodes, LayoutNode group) {
    for (int i = 0; i < nodes.size(); i++)
      parents.put(nodes.get(i), group);
  }

  /**
   * Moves the group's children, with their own children, into its new inner graph.
   */
  public void closeGroup(LayoutNode group) {
    Graph graph = graphOf(group);
    Graph inner = newInnerGraph();
    for (PortList s = graph.nodes(); s.isValid(); s.next()) {
      LayoutNode node = s.current();
      for (LayoutNode p = (LayoutNode) parents.get(node); p != null; p = (LayoutNode) parents.get(p)) {
        if (p == group) {
          graph.moveNode(node, inner);
          break;
        }
      }
    }
    innerGraphs.put(group, inner);
  }

  /**
   * Returns the folder's inner graph, or null for a node that is no folder.
   */
  public Graph getInnerGraph(LayoutNode node) {
    return (Graph) innerGraphs.get(node);
  }

  private Graph newInnerGraph() {
    Graph inner = new Graph();
    inner.setHierarchy(this);
    return inner;
  }

  private Graph graphOf(LayoutNode node) {
    if (root.getRealizer(node) != null)
      return root;
    for (Iterator i = innerGraphs.values().iterator(); i.hasNext();) {
      Graph g = (Graph) i.next();
      if (g.getRealizer(node) != null)
        return g;
    }
    return null;
  }
}
