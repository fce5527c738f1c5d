/*
 * Combines an owner with two port lists into a value usable as a hash key. The constructor copies
 * each list into a SortableList, sorting the upper one with UpperPortComparator and the lower one
 * with PositionComparator. equals and hashCode therefore see both lists in sorted order. equals
 * compares the owner (null-aware) and both lists, and hashCode folds the same three parts with
 * factor 31, so equal keys hash equally.
 */
package layout.ortho;

import app.reflect.PortList;
import app.reflect.SortableList;

/**
 * Key made of two sorted port lists and an owner object.
 */
class PortListKey {
  private SortableList upperPorts, lowerPorts;
  private Object owner;

  PortListKey(PortList upper, PortList lower, Object owner) {
    this.owner = owner;
    this.upperPorts = new SortableList(upper);
    upperPorts.sort(new UpperPortComparator(this));
    this.lowerPorts = new SortableList(lower);
    lowerPorts.sort(new PositionComparator(this));
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final PortListKey other = (PortListKey) o;

    if ((owner != null) ? !owner.equals(other.owner) : other.owner != null) {
      return false;
    }
    if (!upperPorts.equals(other.upperPorts)) {
      return false;
    }
    if (!lowerPorts.equals(other.lowerPorts)) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    int result;
    result = upperPorts.hashCode();
    result = 31 * result + lowerPorts.hashCode();
    result = 31 * result + ((owner != null) ? owner.hashCode() : 0);
    return result;
  }
}
