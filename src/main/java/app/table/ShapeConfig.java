/*
 * Declares no methods; RealizerConfiguration keeps one in its shapeConfig field.
 */
package app.table;

public interface ShapeConfig {
}
