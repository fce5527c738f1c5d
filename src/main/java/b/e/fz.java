/*
 * Declares no methods; RouteConfig's joiner field has this type.
 */
package b.e;

public interface fz {
}
