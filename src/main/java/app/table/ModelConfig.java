/*
 * Declares no methods; RealizerConfiguration keeps one in its modelConfig field.
 */
package app.table;

public interface ModelConfig {
}
