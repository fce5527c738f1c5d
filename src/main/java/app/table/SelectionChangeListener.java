package app.table;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A <code>ChangeListener</code> which unregisters itself from its source and
 * resets the associated {@link ToolDispatcher}.
 */
final class SelectionChangeListener implements ChangeListener {

  /**
   * The dispatcher to be reset.
   */
  private final ToolDispatcher dispatcher;

  /**
   * Creates a new instance of <code>SelectionChangeListener</code> for the
   * given <code>ToolDispatcher</code>.
   */
  SelectionChangeListener(final ToolDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  public void stateChanged(final ChangeEvent ce) {
    // The event source must be a ChangeSource, or this cast throws.
    final ChangeSource src = (ChangeSource) ce.getSource();
    // Waits until the source is no longer active, then detaches so it acts only once and clears the
    // dispatcher's active handler.
    if (!src.isActive()) {
      src.removeChangeListener(this);
      ToolDispatcher.setActiveHandler(dispatcher, null);
    }
  }
}
