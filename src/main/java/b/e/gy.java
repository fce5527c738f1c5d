/*
 * Declares no methods; RouteConfig's reducer field has this type.
 */
package b.e;

public interface gy {
}
