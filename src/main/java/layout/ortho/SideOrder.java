/*
 * Wraps a graph port and an index so that ports can be sorted by their type.
 */
package layout.ortho;

import layout.GraphPort;
import layout.PortType;

// sorts by port type: primary first, then secondary, then the rest
final class SideOrder implements Comparable {
  GraphPort port;
  int index;

  SideOrder(GraphPort port, int index) {
    this.port = port;
    this.index = index;
  }

  public int compareTo(Object other) {
    SideOrder o = (SideOrder)other;
    PortType left = port.getType();
    PortType right = o.port.getType();
    // A type that is both primary and secondary ranks as primary. The rank difference stays
    // between -2 and 2, and index takes no part, so entries of the same type compare equal.
    int leftRank = left.isPrimary() ? -1 : (left.isSecondary() ? 0 : 1);
    int rightRank = right.isPrimary() ? -1 : (right.isSecondary() ? 0 : 1);
    return leftRank - rightRank;
  }
}
