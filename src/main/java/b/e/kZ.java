/*
 * Declares no methods; RouteConfig's edgeRouter field has this type.
 */
package b.e;

public interface kZ {
}
