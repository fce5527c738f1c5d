/*
 * Declares no methods; RealizerConfiguration keeps one in its portConfig field.
 */
package app.table;

public interface PortConfig {
}
