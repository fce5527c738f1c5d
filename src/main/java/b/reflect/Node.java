package b.reflect;

import app.reflect.LayoutNode;

/**
 * A node of the caller's model, to which region layout nodes are attached.
 */
public interface Node {
  void attach(LayoutNode node);
}
