/*
 * A selection-flag contract that GraphObject implements with a plain boolean field.
 */
package app.table.grouping;

public interface Selectable {
  boolean isSelected();

  void setSelected(boolean selected);
}
