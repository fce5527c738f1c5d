package app.reflect;

import java.util.List;

/**
 * A cursor over ports: next() returns the current port, advance() moves on.
 */
public class PortCursor {
  private final List ports;
  private int index;

  PortCursor(List ports) {
    this.ports = ports;
  }

  public boolean hasNext() {
    return index < ports.size();
  }

  public LayoutPort next() {
    return (LayoutPort) ports.get(index);
  }

  public void advance() {
    index++;
  }
}
