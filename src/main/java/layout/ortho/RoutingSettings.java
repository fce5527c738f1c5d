/*
 * Holds mutable routing options, with defaults of orthogonal routing, spacing 0.5, node distance
 * 15 and bus distance 10. The distance setters reject negative values, and setEdgeRoutingStyle
 * accepts only the three ROUTE_ constants. Each throws IllegalArgumentException before assigning,
 * so a rejected call keeps the old value.
 */
package layout.ortho;

public class RoutingSettings {
  public static final byte ROUTE_DIRECT = 0;

  public static final byte ROUTE_ORTHOGONAL = 1;

  public static final byte ROUTE_SPLINE = 2;

  private byte edgeRoutingStyle = ROUTE_ORTHOGONAL;

  private double spacing = 0.5;

  private double minimumNodeDistance = 15;
  private double minimumBusDistance = 10;

  public double getMinimumNodeDistance() {
    return minimumNodeDistance;
  }

  public void setMinimumNodeDistance(double minimumNodeDistance) {
    // Zero is allowed; only values below zero are refused.
    if (minimumNodeDistance < 0)
      throw new IllegalArgumentException("Negative minimum node distance: "
          + minimumNodeDistance);
    this.minimumNodeDistance = minimumNodeDistance;
  }

  public double getMinimumBusDistance() {
    return minimumBusDistance;
  }

  public void setMinimumBusDistance(double minimumBusDistance) {
    if (minimumBusDistance < 0)
      throw new IllegalArgumentException("Negative minimum bus distance: "
          + minimumBusDistance);
    this.minimumBusDistance = minimumBusDistance;
  }

  public double getSpacing() {
    return spacing;
  }

  /**
   * Unlike the distances, spacing accepts any value.
   */
  public void setSpacing(double spacing) {
    this.spacing = spacing;
  }

  public byte getEdgeRoutingStyle() {
    return edgeRoutingStyle;
  }

  public void setEdgeRoutingStyle(byte edgeRoutingStyle) {
    switch (edgeRoutingStyle) {
      case ROUTE_DIRECT:
      case ROUTE_ORTHOGONAL:
      case ROUTE_SPLINE:
        this.edgeRoutingStyle = edgeRoutingStyle;
        break;
      default:
        throw new IllegalArgumentException("Unknown edge routing style: "
            + edgeRoutingStyle);
    }
  }
}
