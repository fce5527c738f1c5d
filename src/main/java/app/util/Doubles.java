/*
 * Forwards to Double.compare, so NaN sorts highest and -0.0 below 0.0.
 */
package app.util;

public final class Doubles {
  private Doubles() {
  }

  public static int compare(double a, double b) {
    return Double.compare(a, b);
  }
}
