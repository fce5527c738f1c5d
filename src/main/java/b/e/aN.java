/*
 * Declares no methods; RouteConfig's styler field has this type.
 */
package b.e;

public interface aN {
}
