package app.table;

import java.awt.Cursor;
import java.awt.Point;

/**
 * The view an editor action or tool works in; the caller hands it in. A Swing component that
 * implements it already has the last three methods.
 */
public interface EditorContext {
  Graph getGraph();

  Point getMousePosition();

  void setCursor(Cursor cursor);

  void repaint();
}
