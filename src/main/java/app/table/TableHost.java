package app.table;

/**
 * The host of a route configuration: it starts with the registry's default configuration.
 */
public class TableHost extends GraphObject {
  private static final RouteRegistry registry = new RouteRegistry((RegistryAccess) null);

  // The handler types, each loaded by name on first use.
  static Class nodeFinderClass, edgeRouterClass, portSelectorClass, smootherClass, cleanerClass,
      pathCalculatorClass, routeStyleClass, routeOrderClass, prunerClass, reducerClass,
      bendHandlerClass, joinerClass, shifterClass, selectorClass, stylerClass, cruncherClass;

  private RouteConfig routes = registry.getDefaultConfig();

  public static RouteRegistry getRegistry() {
    return registry;
  }

  /**
   * A class that cannot be found is an error.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  static RouteConfig getRoutes(TableHost host) {
    return host.routes;
  }

  static void setRoutes(TableHost host, RouteConfig routes) {
    host.routes = routes;
  }

  public void update() {
    if (getGraph() != null)
      getGraph().updateViews();
  }
}
