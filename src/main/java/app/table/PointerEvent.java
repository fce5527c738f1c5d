/*
 * An immutable pointer position made of two doubles, read through x() and y().
 */
package app.table;

public class PointerEvent {
  private final double x, y;

  public PointerEvent(double x, double y) {
    this.x = x;
    this.y = y;
  }

  public double x() {
    return x;
  }

  public double y() {
    return y;
  }
}
