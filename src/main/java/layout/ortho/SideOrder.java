package layout.ortho;

import layout.GraphPort;
import layout.PortType;

// sorts by port type: primary first, then secondary, then the rest
final class SideOrder implements Comparable {
  GraphPort node;
  int index;

  SideOrder(GraphPort node, int index) {
    this.node = node;
    this.index = index;
  }

  /**
   * Ranks are -1, 0 and 1. A type that is both primary and secondary ranks as primary. The
   * difference stays within -2..2, so it cannot overflow.
   */
  public int compareTo(Object tmp) {
    SideOrder o = (SideOrder)tmp;
    PortType left = node.getType();
    PortType right = o.node.getType();
    int x = left.isPrimary() ? -1 : (left.isSecondary() ? 0 : 1);
    int y = right.isPrimary() ? -1 : (right.isSecondary() ? 0 : 1);
    return x - y;
  }
}
