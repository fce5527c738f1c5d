/*
 * Declares no methods; RealizerConfiguration keeps one in its layouter field.
 */
package app.table.grouping;

public interface NodeLayouter {
}
