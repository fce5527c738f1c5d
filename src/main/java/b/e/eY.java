/*
 * Declares no methods; RouteConfig's pruner field has this type.
 */
package b.e;

public interface eY {
}
