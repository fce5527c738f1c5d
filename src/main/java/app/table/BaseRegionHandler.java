/*
 * Holds one region's layout nodes in a SortableList and passes the region on to ExcludeFilter.
 * Every constructor ends in the list constructor, which keeps the given list itself, so addNode
 * also grows the caller's list.
 */
package app.table;

import app.reflect.LayoutNode;
import app.reflect.SortableList;
import b.reflect.Node;

/**
 * A region with the layout nodes it holds.
 */
abstract class BaseRegionHandler extends ExcludeFilter {
  final SortableList nodes;

  BaseRegionHandler(Node region) {
    this(region, new SortableList());
  }

  BaseRegionHandler(Node region, LayoutNode node) {
    this(region);
    addNode(node);
  }

  BaseRegionHandler(Node region, SortableList nodes) {
    super(region);
    this.nodes = nodes;
  }

  void addNode(LayoutNode node) {
    nodes.add(node);
  }
}
