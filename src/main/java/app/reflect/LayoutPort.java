package app.reflect;

/**
 * A port from a source node to a target node. It joins the source's out-ports and the target's
 * in-ports.
 */
public class LayoutPort {
  private final LayoutNode source;
  private final LayoutNode target;

  public LayoutPort(LayoutNode source, LayoutNode target) {
    this.source = source;
    this.target = target;
    source.outPorts.add(this);
    target.inPorts.add(this);
  }

  /**
   * Returns the source node.
   */
  public LayoutNode getNode() {
    return source;
  }

  /**
   * Returns the target node, the node that owns this port as an in-port.
   */
  public LayoutNode getOwner() {
    return target;
  }
}
