/*
 * Declares no methods; RouteConfig's smoother field has this type.
 */
package b.e;

public interface lG {
}
