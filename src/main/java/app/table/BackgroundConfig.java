/*
 * Declares no methods; RealizerConfiguration keeps one in its backgroundConfig field.
 */
package app.table;

public interface BackgroundConfig {
}
