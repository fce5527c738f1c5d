package app.table;

import app.reflect.LayoutNode;

/**
 * Told of nodes an editor action removes and adds.
 */
public interface NodeListener {
  void nodeRemoved(LayoutNode node);

  void nodeAdded(LayoutNode node);
}
