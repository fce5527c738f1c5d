package app.table;

import app.reflect.LayoutNode;

/**
 * Decides which layout nodes of a region a node takes; the caller supplies it.
 */
public interface RegionFilter {
  boolean accepts(LayoutNode node);
}
