package app.table;

import java.awt.geom.Rectangle2D;

import app.reflect.LayoutNode;
import app.table.grouping.Selectable;

/**
 * A node realizer: the label, selection state and box of one node of a graph.
 */
public class GraphObject implements Selectable {
  /**
   * Always false.
   */
  public static boolean flag;

  private Graph graph;
  private LayoutNode node;
  private String labelText;
  private boolean selected;
  double x, y, width = 30, height = 30;

  /**
   * Called by the graph that holds the node this realizer draws.
   */
  void bind(Graph graph, LayoutNode node) {
    this.graph = graph;
    this.node = node;
  }

  public Graph getGraph() {
    return graph;
  }

  public LayoutNode getNode() {
    return node;
  }

  public String getLabelText() {
    return labelText;
  }

  public void setLabelText(String text) {
    labelText = text;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public double getWidth() {
    return width;
  }

  public double getHeight() {
    return height;
  }

  /**
   * Adds this realizer's box to the given rectangle; an empty rectangle becomes the box.
   */
  public void computeBounds(Rectangle2D r) {
    if (r.isEmpty())
      r.setRect(x, y, width, height);
    else
      r.add(new Rectangle2D.Double(x, y, width, height));
  }
}
