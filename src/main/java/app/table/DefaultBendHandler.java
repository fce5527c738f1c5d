/*
 * Declares nothing itself, and as a c0 it can fill RouteConfig's bendHandler field.
 */
package app.table;

class DefaultBendHandler implements b.e.c0 {
}
