/*
 * Declares no methods; RealizerConfiguration keeps one in its textConfig field.
 */
package app.table;

public interface TextConfig {
}
