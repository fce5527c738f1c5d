package app.table;

import java.awt.Cursor;

/**
 * A tool that a {@link ToolDispatcher} hands pointer events to; the caller supplies it, usually
 * extending AbstractToggleModel.
 */
public interface ToolHandler extends ChangeSource {
  void attach(EditorContext host, ToolDispatcher dispatcher, GraphObject state);

  boolean accepts(PointerEvent e);

  boolean hitTest(double x, double y);

  Cursor cursor(PointerEvent e);

  void handle(PointerEvent e);

  void activate();

  void deactivate();
}
