/*
 * Runs the library through a series of independent jobs in one main method, printing what each job
 * ends with. The jobs cover routing settings, grouping two selected nodes, feeding pointer events
 * to a tool handler, applying a named realizer configuration and a named route configuration,
 * painting a rectangle into an image, assigning a region's layout nodes, and routing the ports of
 * one node. The graph and view built for the grouping job are reused as the host of the tool job.
 * Apart from those, each job makes its own objects.
 */
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.reflect.LayoutNode;
import app.reflect.LayoutPort;
import app.reflect.NodeMap;
import app.reflect.SortableList;
import app.table.*;
import app.table.grouping.Layouter;
import layout.Bounds;
import layout.LayoutGraph;
import layout.PortConstraint;
import layout.ortho.*;

/** A caller of the library, one job after another. */
public class Example {
  /**
   * The raw Map and List puts below would each raise an unchecked warning, and this annotation
   * silences them for the whole method.
   */
  @SuppressWarnings("unchecked")
  public static void main(String[] args) {
    // Route settings: one rejected value keeps the old one.
    RoutingSettings settings = new RoutingSettings();
    settings.setEdgeRoutingStyle(RoutingSettings.ROUTE_SPLINE);
    try {
      settings.setMinimumNodeDistance(-1);
    } catch (IllegalArgumentException e) {
      System.out.println("rejected: " + e.getMessage() + ", distance stays " + settings.getMinimumNodeDistance());
    }

    // Create group: two selected nodes become a folder.
    final Graph graph = new Graph();
    // The instance needs no variable because its constructor calls graph.setHierarchy(this), and
    // Layouter.getInstance(graph) further down reads it back from there.
    new Layouter(graph);
    LayoutNode a = graph.createNode(), b = graph.createNode();
    // Realizers start at 30x30, so a covers x 20..50 and y 30..60, and b covers x 80..110 and y
    // 40..70.
    graph.setLocation(a, 20, 30);
    graph.setLocation(b, 80, 40);
    graph.setSelected(a, true);
    graph.setSelected(b, true);
    EditorContext view = new EditorContext() {
      public Graph getGraph() { return graph; }
      public Point getMousePosition() { return new Point(0, 0); }
      public void setCursor(Cursor cursor) { }
      public void repaint() { }
    };
    new CreateGroupAction(view).actionPerformed(new ActionEvent(view, 0, "group"));
    // A fresh PortList snapshot starts at index 0, so current() is the first node in the graph's
    // list after the action, and an empty list throws ArrayIndexOutOfBoundsException.
    LayoutNode folder = graph.nodes().current();
    // The cast throws ClassCastException unless that first node carries a GroupRealizer, which is
    // the realizer Layouter gives its group and folder nodes.
    GroupRealizer folderRealizer = (GroupRealizer) graph.getRealizer(folder);
    // The label comes from the active sub-realizer, not from the group realizer itself.
    // getInnerGraph returns null for a node with no inner graph, so the count only works when the
    // folder has one.
    System.out.println(folderRealizer.getActiveRealizer().getLabelText() + " at " + folderRealizer.getX() + "," + folderRealizer.getY()
        + " sized " + folderRealizer.getWidth() + "x" + folderRealizer.getHeight() + ", inner nodes: "
        + new SortableList(Layouter.getInstance(graph).getInnerGraph(folder).nodes()).size());

    // Tool dispatch: one handler gets a press, a drag and a release.
    ToolDispatcher dispatcher = new ToolDispatcher();
    dispatcher.addHandler(new DragHandler());
    // The three events are sent only when begin returns the dispatcher itself. The point (5,5)
    // lies inside DragHandler's hit area.
    if (dispatcher.begin(null, view, 5, 5, new Modifiers()) == dispatcher) {
      dispatcher.process(new PointerEvent(5, 5));
      dispatcher.process(new PointerEvent(8, 9));
      // Here x is 10, so DragHandler.handle prints the event and then calls deactivate, whereas at
      // (8,9) it did not.
      dispatcher.process(new PointerEvent(10, 12));
    }

    // Node realizer configurations.
    RealizerConfigurations factory = NodeRealizer.getFactory();
    Map contracts = factory.createMap();
    contracts.put(DefaultConfig.class, new DefaultConfig() {
      public void initialize(NodeRealizer realizer) { realizer.setLabelText("styled"); }
    });
    factory.putConfiguration("Styled", contracts);
    NodeRealizer realizer = new NodeRealizer();
    factory.setConfiguration(realizer, "Styled");
    System.out.println("configurations " + factory.getConfigurationNames() + ", label " + realizer.getLabelText());

    // Route configurations applied to a host.
    RouteRegistry registry = TableHost.getRegistry();
    Map handlers = registry.buildDefaultHandlers();
    handlers.put(b.e.l.class, new b.e.l() {
      public void apply(TableHost host) { host.setLabelText("routed"); }
    });
    registry.register("Routed", handlers);
    TableHost host = new TableHost();
    registry.apply(host, "Routed");
    System.out.println("routes " + registry.getNames() + ", host " + host.getLabelText());

    // Rectangle drawing.
    BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
    // The rectangle spans x 2..8 and y 2..6 in image pixels.
    Drawable drawable = new RectangleShape().createDrawable(new Rectangle2D.Double(2, 2, 6, 4));
    drawable.paint(image.createGraphics());
    // Pixel (3,3) lies inside the rectangle. It starts black on a TYPE_INT_RGB image, and
    // createGraphics paints in white by default, so the hex value shows whether the fill reached
    // it.
    System.out.println("drawn " + drawable.getBounds() + ", pixel " + Integer.toHexString(image.getRGB(3, 3)));

    // Regions: node B takes the region's layout nodes that lie past 1.
    final List attached = new ArrayList();
    b.reflect.Node regionA = new b.reflect.Node() { public void attach(LayoutNode n) { } };
    b.reflect.Node nodeB = new b.reflect.Node() { public void attach(LayoutNode n) { attached.add(n); } };
    SortableList layoutNodes = new SortableList();
    for (int i = 0; i < 3; i++) {
      LayoutNode p = new LayoutNode();
      p.setPosition(i);
      layoutNodes.add(p);
    }
    RegionBuilder regions = new RegionBuilder();
    regions.setFilter(nodeB, new RegionFilter() {
      // Only nodeB gets a filter. With positions 0, 1 and 2 it accepts just the node at position
      // 2.
      public boolean accepts(LayoutNode n) { return n.getPosition() > 1; }
    });
    regions.start(regionA, layoutNodes).createChild(nodeB);
    System.out.println("region nodes attached to B: " + attached.size());

    // Port routing for one node with an orthogonal route and a kind-2 constraint.
    LayoutGraph layoutGraph = new LayoutGraph();
    LayoutNode n = new LayoutNode();
    // The LayoutPort constructor adds the port to n's in-ports and to the new source's out-ports,
    // so n.getPort() returns it and n.getFirstPortCount() is 1.
    LayoutPort in = new LayoutPort(new LayoutNode(), n);
    layoutGraph.getProviders(Axis.PORT).put(in, PortConstraint.of((byte) 2));
    NodeMap locations = new NodeMap();
    locations.put(n, new Segment(new Bounds(0, 0, 40, 20)));
    Segment routed = new NodeLayouter().routePorts(locations, new NodeMap(), layoutGraph, n, RoutingSettings.ROUTE_ORTHOGONAL);
    System.out.println("connector " + routed.getPoints());
  }

  /** Moves whatever it is pressed on, inside (0,0)-(20,20). */
  static class DragHandler extends AbstractToggleModel implements ToolHandler {
    /**
     * Only five ToolHandler methods are declared here, so the rest of ToolHandler and ChangeSource
     * must come from AbstractToggleModel.
     */
    public void attach(EditorContext host, ToolDispatcher dispatcher, GraphObject state) { }
    public boolean accepts(PointerEvent e) { return hitTest(e.x(), e.y()); }
    /**
     * Both bounds are strict, so an x or y of exactly 20 misses, while negative values hit.
     */
    public boolean hitTest(double x, double y) { return x < 20 && y < 20; }
    public Cursor cursor(PointerEvent e) { return Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR); }
    public void handle(PointerEvent e) {
      System.out.println("handler got " + e.x() + "," + e.y());
      // Any handled event with x of 10 or more ends the drag, after the event has been printed.
      if (e.x() >= 10)
        deactivate();
    }
  }
}
