/*
 * Declares no methods; RealizerConfiguration keeps one in its fontConfig field.
 */
package app.table;

public interface FontConfig {
}
