package app.table;

import java.util.HashMap;
import java.util.Map;

import app.reflect.LayoutNode;
import app.reflect.SortableList;
import b.reflect.Node;

/**
 * Starts region handlers and keeps the filter of each node; a node with no filter takes every
 * layout node.
 */
public class RegionBuilder {
  private final Map filters = new HashMap();

  public void setFilter(Node node, RegionFilter filter) {
    filters.put(node, filter);
  }

  public RegionUpdater start(Node region, SortableList nodes) {
    return new RegionHandler(this, region, nodes);
  }

  static RegionFilter filterOf(RegionBuilder builder, Node node) {
    return (RegionFilter) builder.filters.get(node);
  }

  /**
   * Returns a new layout node for the node, copied from the region's layout node.
   */
  static LayoutNode createLayoutNode(RegionBuilder builder, Node region, LayoutNode from, Node node) {
    LayoutNode copy = new LayoutNode();
    copy.setPosition(from.getPosition());
    return copy;
  }
}
