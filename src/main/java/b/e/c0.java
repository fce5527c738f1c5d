/*
 * Declares no methods; RouteConfig's bendHandler has this type, and DefaultBendHandler implements
 * it.
 */
package b.e;

public interface c0 {
}
