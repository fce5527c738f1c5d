/*
 * Declares no methods; RealizerConfiguration keeps one in its colorConfig field.
 */
package app.table;

public interface ColorConfig {
}
