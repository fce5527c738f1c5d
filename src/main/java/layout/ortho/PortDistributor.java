/*
 * Positions a node's ports relative to its center, using the node's width and height as seen from
 * the opposite of its provider's side. layout builds that NodeBox once. It passes the box to
 * placeOnSide for the in-port when the node has first ports, then to distributePorts when it has
 * second ports. style picks the in-port's side, and mode picks how the other ports spread along y
 * = height / 2.
 */
package layout.ortho;

import app.geom.Point;
import app.reflect.LayoutNode;
import app.reflect.LayoutPort;
import app.reflect.PortCursor;
import layout.LayoutGraph;

class PortDistributor implements PortStrategy {
  // port styles
  static final byte STYLE_NONE = 0;
  static final byte STYLE_SPREAD = 1;
  static final byte STYLE_CENTER = 2;
  static final byte STYLE_EDGE = 3;

  // orientation styles
  static final byte ORIENT_NONE = 0;
  static final byte ORIENT_HORIZONTAL = 1;
  static final byte ORIENT_VERTICAL = 2;
  static final byte ORIENT_BOTH = 3;
  
  /**
   * One of the STYLE_ constants; STYLE_EDGE is resolved per node in placeOnSide.
   */
  private final byte style;
  /**
   * One of the ORIENT_ constants; any value other than NONE, BOTH or VERTICAL is spread like
   * ORIENT_HORIZONTAL.
   */
  private final byte mode;

  PortDistributor(byte style, byte mode) {
    this.style = style;
    this.mode = mode;
  }
  
  public void layout(LayoutGraph graph, LayoutNode n) {
    LayoutProvider nodeLayout = (LayoutProvider)graph.getProviders(Axis.NODE).get(n);
      
    Side side = Side.DEFAULT;
    // Only providers that are also Flags supply a side; all others use Side.DEFAULT.
    if (nodeLayout instanceof Flags) {
      side = ((Flags)nodeLayout).getSide();
    }
      
    NodeBox box = new NodeBox(side.opposite(), graph.getNodeBounds(n));

    if (n.getFirstPortCount() > 0)
      placeOnSide(n, graph, box);
      
    if (n.getSecondPortCount() > 0)
      distributePorts(n, graph, box);
  }

  protected void placeOnSide(LayoutNode n, LayoutGraph graph, NodeBox box) {
    LayoutPort inPort = n.getPort();
    
    byte s = style;
    
    // STYLE_EDGE alternates by position in the source's port order: an even count of earlier ports
    // (0, 2, ...) puts this port east, and an odd count puts it west.
    if (STYLE_EDGE == s) {
      LayoutNode source = inPort.getNode();
      boolean right = true;
      
      // parity of the ports before the first one owned by n
      for (PortCursor c = source.getPorts();
           c.hasNext(); c.advance()) {
        LayoutPort q = c.next();
        if (q.getOwner() == n)
          break;
        right = ! right;
      }
      
      s = right ? STYLE_SPREAD : STYLE_CENTER;
    }

    switch(s) {
      case STYLE_SPREAD:
        // East
        graph.setPosition(inPort, new Point(box.getWidth() * 0.5, 0.0));
        break;
      case STYLE_CENTER:
        // West
        graph.setPosition(inPort, new Point(-box.getWidth() * 0.5, 0.0));
        break;
      // STYLE_NONE and any unknown style land here.
      default:
        // North
        graph.setPosition(inPort, new Point(0.0, -box.getHeight() * 0.5));
        break;
    }
  }


  protected void distributePorts(LayoutNode n, LayoutGraph graph,
                                 NodeBox box) {
    if (ORIENT_NONE == this.mode) {
      // Every port gets the same point, the middle of the bottom edge.
      Point port = new Point(0.0, box.getHeight() * 0.5);

      PortCursor cursor = n.getPorts();
      while (cursor.hasNext()) {
        graph.moveTo(cursor.next(), port);
        cursor.advance();
        if (Flags.SKIP)
          break;
      }
      return;
    }
    
    if (ORIENT_BOTH == this.mode) {
      int portCount = n.getSecondPortCount();
      double delta = box.getWidth();
      double start = -delta * 0.5;
      double end = delta * 0.5;
      // portCount + 1 gaps keep ports off the corners. The gap count comes from getSecondPortCount,
      // not from how many ports the cursor yields.
      delta /= (portCount + 1);
      double y = box.getHeight() * 0.5;

      int k = 0;
      PortCursor cursor = n.getPorts();
      while (cursor.hasNext()) {
        // Ports fill from both ends inward: width 100 with four ports gives delta 20 and x
        // positions -30, 30, -10, 10 in cursor order.
        if (k % 2 == 0)  // even ports go left
          graph.moveTo(cursor.next(), new Point(start + (delta * ((k / 2) + 1)), y));
        else
          graph.moveTo(cursor.next(), new Point(end - (delta * ((k + 1) / 2)), y));
        k += 1;
        cursor.advance();
        if (Flags.SKIP)
          break;
      }
      return;
    }
    
    // Spreads ports in sequence from the left: width 100 with three ports gives delta 25 and x
    // -25, 0, 25. ORIENT_VERTICAL negates start and delta, so the same ports go to 25, 0, -25: the
    // order reverses while y stays the same.
    int portCount = n.getSecondPortCount();
    double delta = box.getWidth();
    double start = -delta * 0.5;
    delta /= (portCount + 1);
    if (ORIENT_VERTICAL == this.mode) {
      start *= -1.0;
      delta *= -1.0;
    }
    double y = box.getHeight() * 0.5;
    
    int k = 1;
    PortCursor cursor = n.getPorts();
    while (cursor.hasNext()) {
      graph.moveTo(cursor.next(), new Point(start + (delta * (k++)), y));
      cursor.advance();
      if (Flags.SKIP)
        break;
    }
  }

}
