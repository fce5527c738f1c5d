package app.table;

import app.reflect.LayoutNode;

/**
 * The default handler: takes no action. Callers set their own with setHandler.
 */
class DefaultNodeListener implements NodeListener {
  public void nodeRemoved(LayoutNode node) {
  }

  public void nodeAdded(LayoutNode node) {
  }
}
