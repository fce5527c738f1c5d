/*
 * Declares a public interface that has no methods or constants.
 */
package b.e.layout;

public interface Layouter {
}
