package app.table;

import b.reflect.Node;

/**
 * Assigns the layout nodes of a region to the nodes inside it.
 */
public interface RegionUpdater {
  RegionUpdater createChild(Node node);

  void removeRegions(Node node);

  boolean isDifferent(Node node);
}
