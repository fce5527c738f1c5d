package app.table;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.geom.Rectangle2D;

import app.reflect.LayoutNode;
import app.reflect.PortList;
import app.reflect.SortableList;
import app.table.grouping.Layouter;
import app.table.grouping.Selectable;

/**
 * Tool class for the graph editor action create group.
 */
public class CreateGroupAction extends GraphEditorAction {

  /**
   * Off by default, so an empty selection creates nothing.
   */
  private boolean folderMode = false;

  /**
   * Creates a new instance of CreateGroupAction.
   */
  public CreateGroupAction() {
    // With no fixed controller, getControllerFor(ActionEvent) resolves the context for each event.
    this(null);
  }

  /**
   * Creates a new instance of CreateGroupAction.
   */
  public CreateGroupAction (EditorContext controller) {
    super(ControllerUtils.CREATE_GROUP, controller);
  }

  public void actionPerformed (ActionEvent actionEvent) {
    final EditorContext context = getControllerFor(actionEvent);
    if (context == null)
      return;
    createGroup(context);
    // Runs even when no node was created.
    context.getGraph().updateViews();
  }

  /**
   * Creates a group. Which nodes are included in the group
   * depends on the return values of {@link #acceptsNode(Graph, app.reflect.LayoutNode)}.
   * If no nodes are included and the folderMode=true, a single node is
   * added to the graph.
   * @see #isFolderMode()
   * @see #setFolderMode(boolean)
   */
  public void createGroup (final EditorContext context) {
    final Graph graph = context.getGraph();

    // If the node layouter exists, we will use it for creating the group node
    final Layouter layouter = createLayouter(graph);
    // Without a layouter the action does nothing, not even in folder mode.
    if (layouter != null) {
      // Fetch nodes to be grouped
      final SortableList selectedNodes = new SortableList();
      for (final PortList s = graph.nodes(); s.isValid(); s.next()) {
        LayoutNode node = s.current();
        // Selection state is the default test; subclasses can override acceptsNode.
        if (acceptsNode(graph, node))
          selectedNodes.add(node);
      }

      final LayoutNode groupNode = createNodeFor(selectedNodes, context);
      // createNodeFor returns null when nothing was accepted and folder mode is off.
      if (isActive() && groupNode != null) {
        graph.setSelected(groupNode, true);
      }
    }
  }

  /**
   * Creates a node for the nodes.
   */
  protected LayoutNode createNodeFor (SortableList selectedNodes, EditorContext context) {
    final Graph graph = context.getGraph();
    // Batches all changes into one update. The finally block keeps beginUpdate and endUpdate
    // balanced if creation throws.
    graph.beginUpdate();
    try {
      LayoutNode result = null;
      if (selectedNodes.isEmpty()) {
        // no selected nodes, create folder node if in folderMode
        if (isFolderMode()) {
          result = createDefaultNode(context);
        }
      } else {
        result = createNodeFromSelection(selectedNodes, context);
      }
      return result;
    } finally {
      graph.endUpdate();
    }
  }

  /**
   * Creates a default group/folder node.
   */
  protected LayoutNode createDefaultNode (EditorContext context) {
    final Graph g = context.getGraph();
    // Relies on createLayouter returning non-null, as createGroup checks before calling this.
    final LayoutNode node = createLayouter(g).createFolderNode(g);
    g.setCenter(node, context.getMousePosition().getX(), context.getMousePosition().getY());
    applyLabels(node, context);
    return node;
  }

  /**
   * Creates a group node for the given selection of nodes.
   */
  protected LayoutNode createNodeFromSelection (final SortableList selectedNodes, final EditorContext context) {
    final Graph g = context.getGraph();

    // create group node
    final Layouter layouter = createLayouter(g);
    // The group is created under the selection's common parent, so it nests at the level the nodes
    // share.
    final LayoutNode groupNode = layouter.createGroupNode(layouter.getCommonParent(selectedNodes));
    layouter.groupNodes(selectedNodes, groupNode);
    applyLabels(groupNode, context);

    g.getRealizer(groupNode).computeBounds(new Rectangle2D.Double());
    // Removal is reported before closing and addition after configuring, so the handler sees the
    // node reappear in its final state.
    fireNodeRemoved(groupNode, g);
    layouter.closeGroup(groupNode);
    configureNode(g.getRealizer(groupNode));
    fireNodeAdded(groupNode, g);
    return groupNode;
  }

  /**
   * Configures the given graph object for appropriate behaviour.
   */
  protected void configureNode (GraphObject obj) {
    if (obj instanceof GroupRealizer) {
      GroupRealizer gr = (GroupRealizer)obj;
      // Index 1 holds the folder label (see applyLabels). It becomes the active realizer and is
      // selected.
      obj = gr.getRealizer(1);
      gr.setActiveRealizer(obj);
      if (obj instanceof Selectable) {
        Selectable selectable = (Selectable) obj;
        if (!selectable.isSelected()) {
          selectable.setSelected(true);
        }
      }
    } else if (obj instanceof Selectable) {
      Selectable selectable = (Selectable) obj;
      if (!selectable.isSelected()) {
        selectable.setSelected(true);
      }
    }

    // resize the node to the bounds of its contents plus a margin
    final Graph g = obj.getGraph();
    final LayoutNode groupNode = obj.getNode();
    final Graph subGraph = g.getHierarchy().getInnerGraph(groupNode);
    final Rectangle box = subGraph.getBoundingBox();
    // Adds a 5 pixel margin on each side: a content box at (20,30) sized 100x50 gives a node at
    // (15,25) sized 110x60.
    g.setSize(groupNode, box.width + 10, box.height + 10);
    g.setLocation(groupNode, box.x - 5, box.y - 5);
  }

  /**
   * Applies labels retrieved by calling {@link #getGroupLabel(LayoutNode, EditorContext)}
   * and {@link #getFolderLabel(LayoutNode, EditorContext)} to the given node.
   * This method is intended to be overridden to implement alternate ways of labeling of new nodes.
   */
  protected void applyLabels (LayoutNode groupNode, EditorContext context) {
    final GraphObject obj = context.getGraph().getRealizer(groupNode);
    if (obj instanceof GroupRealizer) {
      GroupRealizer gr = (GroupRealizer)obj;
      // Index 0 gets the group label and index 1 the folder label, matching configureNode's use of
      // index 1.
      gr.getRealizer(0).setLabelText(getGroupLabel(groupNode, context));
      gr.getRealizer(1).setLabelText(getFolderLabel(groupNode, context));
    } else {
      obj.setLabelText(getGroupLabel(groupNode, context));
    }
  }

  /**
   * Hook method for setting group folder node labels
   * @param node the new group node
   * @param context the current view context
   * @return the folder node label
   */
  protected String getFolderLabel(final LayoutNode node, final EditorContext context) {
    return "Folder";
  }

  /**
   * Hook method for setting group node labels
   * @param node the new group node
   * @param context the current view context
   * @return the group node label
   */
  protected String getGroupLabel(final LayoutNode node, final EditorContext context) {
    return "Group";
  }

  /**
   * Returns whether the given node is selected.
   */
  protected boolean acceptsNode (final Graph g, LayoutNode node) {
    return g.isSelected(node);
  }

  /**
   * Returns whether a single node is created when no nodes are accepted.
   * @return if this behaviour is active
   */
  public boolean isFolderMode() {
    return folderMode;
  }

  /**
   * Specifies whether a single node is created when no nodes are accepted.
   * @param mode if this behaviour is activated
   */
  public void setFolderMode(boolean mode) {
    folderMode = mode;
  }
}
