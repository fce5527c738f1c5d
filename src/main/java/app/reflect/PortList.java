package app.reflect;

import java.util.Collection;

/**
 * A cursor over a snapshot of layout nodes: changing the source afterwards does not disturb it.
 */
public class PortList {
  private final Object[] items;
  private int index;

  public PortList(Collection nodes) {
    items = nodes.toArray();
  }

  public boolean isValid() {
    return index < items.length;
  }

  public void next() {
    index++;
  }

  public LayoutNode current() {
    return (LayoutNode) items[index];
  }
}
