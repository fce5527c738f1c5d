/*
 * Holds an enabled flag and an active flag, and notifies registered ChangeListeners only when the
 * active flag actually flips. Changing the enabled flag notifies no one.
 */
package app.table;

import java.util.ArrayList;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class AbstractToggleModel implements ChangeSource {
	private boolean enabled = true;
	private boolean active;
	private ArrayList listeners;

   public AbstractToggleModel() {
      listeners = new ArrayList();
   }

	public boolean isEnabled() {
      return enabled;
   }

	public void setEnabled(boolean v) {
      enabled = v;
   }

	public boolean isEnabledState() {
      return enabled;
   }

	public boolean isActive() {
      return active;
   }

	public void activate() {
      if (!active) {
         active = true;
         fireStateChanged();
      }
   }

	public void deactivate() {
      if (active) {
         active = false;
         fireStateChanged();
      }
   }

	/**
	 * Listeners are copied into an array before the loop, so one can add or remove listeners while
	 * being notified. They run last-registered first and share one ChangeEvent whose source is
	 * this model. When GraphObject.flag is set, only the last-registered listener is called.
	 */
	protected void fireStateChanged() {
		boolean flag = GraphObject.flag;
		int i;
      if (!listeners.isEmpty()) {
         ChangeEvent evt = new ChangeEvent(this);
         ChangeListener[] snap = new ChangeListener[listeners.size()];
         listeners.toArray(snap);
         for(i = snap.length - 1; i >= 0; --i) {
            snap[i].stateChanged(evt);
            if(flag)
            	break;
         }
      }
   }

	public void addChangeListener(ChangeListener l) {
      listeners.add(l);
   }

	public void removeChangeListener(ChangeListener l) {
      listeners.remove(l);
   }
}
