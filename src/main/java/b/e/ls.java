/*
 * Declares a public interface with no methods or constants.
 */
package b.e;

public interface ls {
}
