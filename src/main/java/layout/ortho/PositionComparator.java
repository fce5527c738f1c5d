/*
 * Orders layout nodes by ascending getPosition through Doubles.compare; elements that are not
 * LayoutNode raise ClassCastException.
 */
package layout.ortho;

import app.reflect.LayoutNode;
import app.util.Doubles;
import java.util.Comparator;

class PositionComparator implements Comparator {
  private final PortListKey outer;

  PositionComparator(PortListKey portListKey) {
    outer = portListKey;
  }

  public int compare(Object o1, Object o2) {
    return Doubles.compare(((LayoutNode) o1).getPosition(), ((LayoutNode) o2).getPosition());
  }
}
