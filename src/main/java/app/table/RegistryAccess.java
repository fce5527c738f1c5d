package app.table;

/**
 * The access tag of RouteRegistry's package constructor.
 */
final class RegistryAccess {
}
