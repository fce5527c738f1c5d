/*
 * Declares no methods; RealizerConfiguration keeps one in its styleConfig field.
 */
package app.table;

public interface StyleConfig {
}
