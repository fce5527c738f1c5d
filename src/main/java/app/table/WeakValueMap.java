package app.table;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Maps weakly held keys to weakly held values.
 * A value may be garbage collected independently of its key.
 */
final class WeakValueMap {

  private final WeakHashMap entries = new WeakHashMap();

  /**
   * Makes association between <code>key</code> and a weak reference on <code>value</code>.
   */
  void put(Object key, Object value) {
    // WeakHashMap holds keys weakly. Wrapping the value keeps the map from holding it alive, and
    // an entry whose value was collected stays until its key goes or clear() runs.
    entries.put(key, new WeakReference(value));
  }
  
  /**
   * Returns the value previously associated with <code>key</code>, or <code>null</code>
   * if there is no association or the value has been garbage collected.
   */ 
  Object get(Object key) {
    WeakReference ref = (WeakReference) entries.get(key);
    // Absent key and collected value both yield null.
    return ref == null ? null : ref.get();
  }
  
  /**
   * Clears the map by removing every association.
   */
  void clear() {
    entries.clear();
  }
}
