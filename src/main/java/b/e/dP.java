/*
 * Declares no methods; RouteConfig's pathCalculator has this type, and DefaultPathCalculator
 * implements it.
 */
package b.e;

public interface dP {
}
