package app.reflect;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a graph or layout graph, with the ports that end at it (in) and start at it (out).
 */
public class LayoutNode {
  final List inPorts = new ArrayList();
  final List outPorts = new ArrayList();
  private double position;

  /**
   * Returns the first in-port, or null when no port ends here.
   */
  public LayoutPort getPort() {
    return inPorts.isEmpty() ? null : (LayoutPort) inPorts.get(0);
  }

  public int getFirstPortCount() {
    return inPorts.size();
  }

  public int getSecondPortCount() {
    return outPorts.size();
  }

  /**
   * Returns a cursor over the out-ports, in the order they were made.
   */
  public PortCursor getPorts() {
    return new PortCursor(outPorts);
  }

  public double getPosition() {
    return position;
  }

  public void setPosition(double position) {
    this.position = position;
  }
}
