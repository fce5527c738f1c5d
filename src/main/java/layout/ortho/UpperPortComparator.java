/*
 * Orders LayoutNode objects by position, highest first, by passing Doubles.compare the second
 * node's position before the first's.
 */
package layout.ortho;

import app.reflect.LayoutNode;
import app.util.Doubles;
import java.util.Comparator;

class UpperPortComparator implements Comparator {
  private final PortListKey outer;

  UpperPortComparator(PortListKey portListKey) {
    outer = portListKey;
  }

  /**
   * Sorts by position, highest first.
   */
  public int compare(Object o1, Object o2) {
    return Doubles.compare(((LayoutNode) o2).getPosition(), ((LayoutNode) o1).getPosition());
  }
}
