/*
 * Declares no methods; RouteConfig's cleaner field has this type.
 */
package b.e;

public interface jA {
}
