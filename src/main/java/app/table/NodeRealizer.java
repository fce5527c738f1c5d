/*
 * Every realizer takes the configuration that one shared static RealizerConfigurations reports as
 * its default when the realizer is built. initializeConfiguration runs that configuration's
 * DefaultConfig, if it has one, on this realizer. refreshRealizer repaints the graph's views once
 * a graph has bound the realizer.
 */
package app.table;

/**
 * A realizer whose look comes from a configuration of {@link RealizerConfigurations}.
 */
public class NodeRealizer extends GraphObject {
  private static final RealizerConfigurations factory = new RealizerConfigurations();

  RealizerConfiguration configuration = factory.getDefaultConfiguration();

  public static RealizerConfigurations getFactory() {
    return factory;
  }

  void initializeConfiguration() {
    if (configuration.defaultConfig != null)
      configuration.defaultConfig.initialize(this);
  }

  void refreshRealizer() {
    if (getGraph() != null)
      getGraph().updateViews();
  }
}
