/*
 * Declares no methods; RealizerConfiguration keeps one in its imageConfig field.
 */
package app.table;

public interface ImageConfig {
}
