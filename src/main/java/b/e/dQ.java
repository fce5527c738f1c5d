/*
 * Declares no methods; RouteConfig's cruncher field has this type.
 */
package b.e;

public interface dQ {
}
