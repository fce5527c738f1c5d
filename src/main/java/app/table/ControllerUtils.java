package app.table;

import java.awt.event.ActionEvent;

final class ControllerUtils {
  static final String CREATE_GROUP = "Create Group";

  private ControllerUtils() {
  }

  /**
   * Returns the event's source when it is an EditorContext, else the fallback.
   */
  static EditorContext getController(ActionEvent e, EditorContext fallback) {
    if (e != null && e.getSource() instanceof EditorContext)
      return (EditorContext) e.getSource();
    return fallback;
  }
}
