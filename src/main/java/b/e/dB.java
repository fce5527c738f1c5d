/*
 * Declares no methods; RouteConfig's nodeFinder field has this type.
 */
package b.e;

public interface dB {
}
