package app.table;

import app.reflect.LayoutNode;

/**
 * The realizer of a group node: realizer 0 draws it as an open group, realizer 1 as a closed
 * folder. Both report the graph and node of this realizer.
 */
public class GroupRealizer extends GraphObject {
  private final GraphObject[] realizers = {new GraphObject(), new GraphObject()};
  private GraphObject activeRealizer = realizers[0];

  void bind(Graph graph, LayoutNode node) {
    super.bind(graph, node);
    realizers[0].bind(graph, node);
    realizers[1].bind(graph, node);
  }

  public GraphObject getRealizer(int index) {
    return realizers[index];
  }

  public GraphObject getActiveRealizer() {
    return activeRealizer;
  }

  public void setActiveRealizer(GraphObject realizer) {
    activeRealizer = realizer;
  }
}
