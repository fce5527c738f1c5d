/*
 * Starts a gesture on a state at (x, y) with modifiers and returns a ChangeSource.
 */
package app.table;

public interface LabelConfig {
  ChangeSource begin(GraphObject state, EditorContext host, double x, double y, Modifiers modifiers);
}
