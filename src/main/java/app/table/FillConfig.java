/*
 * Declares no methods; RealizerConfiguration keeps one in its fillConfig field.
 */
package app.table;

public interface FillConfig {
}
