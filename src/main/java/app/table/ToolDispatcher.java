/*
 * Dispatches pointer input among ToolHandlers in insertion order. begin records the state and
 * cursor host and reports whether any handler is hit at the start point. process then forwards
 * events to the one active handler or picks a new one, updating the hover cursor meanwhile.
 * deactivate clears the active handler, cursor host and state and detaches the handlers. Each
 * handler is re-attached to the current host, this dispatcher and the state before it is queried.
 */
package app.table;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class ToolDispatcher extends AbstractToggleModel implements LabelConfig {
	private final Collection handlers = new ArrayList();
	/**
	 * Read-only live view over handlers, handed out by getHandlers, so callers see additions and
	 * removals but cannot change the list.
	 */
	private final Collection handlersView;
	private final SelectionChangeListener selectionListener;
	private GraphObject state;
	private EditorContext cursorHost;
	private ToolHandler activeHandler;

   public ToolDispatcher() {
      handlersView = Collections.unmodifiableCollection(handlers);
      selectionListener = new SelectionChangeListener(this);
   }

	/**
	 * Null handlers are ignored; duplicates are kept and are queried once per entry.
	 */
	public void addHandler(ToolHandler h) {
      if (h != null) {
         handlers.add(h);
      }

   }

	public void removeHandler(ToolHandler h) {
      if (h != null) {
         handlers.remove(h);
      }

   }

	public Collection getHandlers() {
      return handlersView;
   }

	/**
	 * Returns this dispatcher as the change source when it is enabled and some handler's hit test
	 * passes at (x, y). Otherwise it clears host and state and returns null, so a disabled
	 * dispatcher never starts.
	 */
	public ChangeSource begin(GraphObject state, EditorContext host, double x, double y, Modifiers modifiers) {
      if (!this.isEnabled()) {
         cursorHost = null;
         this.state = null;
         return null;
      } else {
         cursorHost = host;
         this.state = state;
         if (findHandler(x, y) != null) {
            return this;
         } else {
            cursorHost = null;
            this.state = null;
            return null;
         }
      }
   }

	/**
	 * With no active handler, the first handler that accepts the event becomes active, is
	 * subscribed with selectionListener, activated and given the event. Otherwise the cursor comes
	 * from the first hit handler that returns a non-null cursor. If the hit handlers return only
	 * null cursors, the default cursor is set. With no hit at all, or no cursor host, the
	 * dispatcher deactivates.
	 */
	public void process(PointerEvent e) {
      if (activeHandler == null) {
         double px = e.x();
         double py = e.y();
         boolean hovered = false;
         Cursor hoverCursor = null;
         Iterator it = handlers.iterator();

         while (it.hasNext()) {
            ToolHandler h = (ToolHandler)it.next();
            h.attach(cursorHost, this, state);
            if (h.accepts(e)) {
               activeHandler = h;
               activeHandler.addChangeListener(selectionListener);
               activeHandler.activate();
               activeHandler.handle(e);
               break;
            }
            if (h.hitTest(px, py)) {
               hovered = true;
               if (hoverCursor == null) {
                  hoverCursor = h.cursor(e);
               }
            }
         }

         if (activeHandler != null) {
            return;
         }
         if (hovered && cursorHost != null) {
            if (hoverCursor != null) {
               cursorHost.setCursor(hoverCursor);
               return;
            }
            cursorHost.setCursor(Cursor.getDefaultCursor());
            return;
         }
         deactivate();
         return;
      }

      // Once a handler is active, every event goes straight to it without hit tests.
      activeHandler.handle(e);
	}

	/**
	 * The active handler is deactivated before it is dropped, and the base deactivate fires its
	 * change event only after the handlers are detached. If GraphObject.flag is set, only the
	 * first handler is detached and the base deactivate is skipped.
	 */
	public void deactivate() {
		boolean flag = GraphObject.flag;
      if (activeHandler != null) {
         if (activeHandler.isActive()) {
            activeHandler.deactivate();
         }

         activeHandler = null;
      }

      if (cursorHost != null) {
         cursorHost.setCursor(Cursor.getDefaultCursor());
         cursorHost = null;
      }

      state = null;
      Iterator it = handlers.iterator();

      while (it.hasNext()) {
    	  ToolHandler h = (ToolHandler)it.next();
         h.attach(null, null, null);
         if (flag) {
            return;
         }
      }

  		super.deactivate();
	}

	/**
	 * Returns true for the first handler whose hit test passes and that accepts the event, when
	 * GraphObject.flag is clear, and false otherwise. Unlike process, it activates nothing.
	 */
	public boolean forward(PointerEvent e) {
      boolean flag = GraphObject.flag;
      double px = e.x();
      double py = e.y();
      Iterator i = handlers.iterator();
      while (i.hasNext()) {
    	  ToolHandler handler = (ToolHandler)i.next();
    	  handler.attach(cursorHost, this, state);
    	  boolean ok = handler.hitTest(px, py);
    	  while (ok && handler.accepts(e)) {
    		  ok = true;
    		  if (!flag)
    			  return ok;
    	  }
      }
      return false;

	}

	/**
	 * First handler, in insertion order, whose hit test passes; null for an empty list or no hit.
	 */
	private ToolHandler findHandler(double px, double py) {
      if (handlers.isEmpty()) {
         return null;
      } else {
    	  Iterator it=handlers.iterator();
    	  while(it.hasNext()) {
    		 ToolHandler h = (ToolHandler)it.next();
        	 h.attach(cursorHost, this, state);
        	 if(h.hitTest(px, py))
        		 return h;
    	 }
    	  return null;
      }
   }

	/**
	 * Static accessor that lets other classes in the package replace the active handler; it
	 * returns the value stored.
	 */
	static ToolHandler setActiveHandler(ToolDispatcher theDispatcher, ToolHandler theHandler) {
      return theDispatcher.activeHandler = theHandler;
   }
}
