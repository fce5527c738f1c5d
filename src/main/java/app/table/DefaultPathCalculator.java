/*
 * Declares nothing itself, and as a dP it can fill RouteConfig's pathCalculator field.
 */
package app.table;

class DefaultPathCalculator implements b.e.dP {
}
