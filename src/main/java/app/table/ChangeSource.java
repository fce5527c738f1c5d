/*
 * An active flag, plus adding and removing Swing ChangeListeners.
 */
package app.table;

import javax.swing.event.ChangeListener;

public interface ChangeSource {
  boolean isActive();

  void addChangeListener(ChangeListener l);

  void removeChangeListener(ChangeListener l);
}
