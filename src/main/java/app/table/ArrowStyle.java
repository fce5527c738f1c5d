/*
 * Declares no methods, so any class can take it on as a marker type.
 */
package app.table;

public interface ArrowStyle {
}
