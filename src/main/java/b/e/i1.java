/*
 * Declares no methods; RouteConfig's order field has this type.
 */
package b.e;

public interface i1 {
}
