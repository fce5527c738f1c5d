/*
 * Declares no methods; RouteConfig's shifter field has this type.
 */
package b.e;

public interface jn {
}
