/*
 * Declares a public interface that declares no members at all.
 */
package b.e;

public interface u {
}
