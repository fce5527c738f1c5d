/*
 * Declares no methods; RealizerConfiguration keeps one in its groupConfig field.
 */
package app.table;

public interface GroupConfig {
}
