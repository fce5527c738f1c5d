/*
 * Declares no methods; RealizerConfiguration keeps one in its nodeConfig field.
 */
package app.table;

public interface NodeConfig {
}
