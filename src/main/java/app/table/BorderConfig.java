/*
 * Declares no methods; RealizerConfiguration keeps one in its borderConfig field.
 */
package app.table;

public interface BorderConfig {
}
