package app.reflect;

import java.util.ArrayList;

/**
 * A list of layout nodes.
 */
public class SortableList extends ArrayList {
  public SortableList() {
  }

  /**
   * Holds the nodes the cursor has left, from its current one on.
   */
  public SortableList(PortList nodes) {
    for (; nodes.isValid(); nodes.next())
      add(nodes.current());
  }

  public PortList portList() {
    return new PortList(this);
  }
}
