package app.table;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import app.reflect.LayoutNode;
import app.table.grouping.Layouter;

/**
 * An abstract implementation for an action which gets triggered from the graph
 * editor.
 */
public abstract class GraphEditorAction extends AbstractAction {

  /**
   * May be null. It is then passed as the fallback to ControllerUtils.getController.
   */
  protected final EditorContext controller;
  /**
   * the handler for node delete and insert events
   */
  private NodeListener handler = new DefaultNodeListener();
  /**
   * whether this action is active
   */
  private boolean active = true;

  /**
   * Creates a new instance of GraphEditorAction.
   */
  protected GraphEditorAction (String name, EditorContext controller) {
    super(name);
    this.controller = controller;
  }

  /**
   * Returns the node handler or null.
   */
  public NodeListener getHandler() {
    return handler;
  }
  /**
   * Sets the handler for node addition and removal.
   */
  public void setHandler (NodeListener handler) {
    // Passing null turns off node notifications; both fire methods check for it.
    this.handler = handler;
  }

  /**
   * Returns the <code>Layouter</code> for the given graph using
   * <code>Layouter.getInstance(Graph)</code>.
   * @see app.table.grouping.Layouter#getInstance(Graph)
   */
  protected Layouter createLayouter(Graph g) {
    // Callers must handle null; createGroup does nothing in that case.
    return Layouter.getInstance(g);
  }

  /**
   * Returns the controller corresponding to the action event
   */
  protected EditorContext getControllerFor(ActionEvent ae) {
    return ControllerUtils.getController(ae, controller);
  }

  /**
   * Returns whether this action is active.
   */
  public boolean isActive() {
    return active;
  }

  /**
   * Sets whether this action is active.
   */
  public void setActive(boolean value) {
    active = value;
  }

  /**
   * Notifies the node handler that the
   * specified node is removed.
   */
  protected void fireNodeRemoved(LayoutNode node, Graph graph) {
    // Read through getHandler() so that overrides are respected.
    final NodeListener handler = getHandler();
    if (handler != null)
      handler.nodeRemoved(node);
  }

  /**
   * Notifies the node handler that the
   * specified node is added.
   */
  protected void fireNodeAdded(LayoutNode node, Graph graph) {
    final NodeListener handler = getHandler();
    if (handler != null)
      handler.nodeAdded(node);
  }
}
