package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.table.grouping.NodeLayouter;

/**
 * Stores, retrieves and applies settings for the <code>NodeRealizer</code>s.
 */
public final class RealizerConfigurations {
  /**
   * Kept apart from the named map, so it never appears in getConfigurationNames() and cannot be
   * reached through getConfiguration(String).
   */
  private final RealizerConfiguration defaultConfig;
  Map configurations;
  Set configurationNames;

  /**
   * Creates a new instance of RealizerConfigurations without named configurations.
   */
  RealizerConfigurations() {
    defaultConfig = new RealizerConfiguration("DEFAULT");
    configurations = new HashMap();
    // A read-only view of the map's keys, built once: later puts and removes show up in it, but
    // callers cannot change names through it.
    configurationNames = Collections.unmodifiableSet(configurations.keySet());
  }
  
  /**
   * Creates a new empty map of configuration attributes.
   * The map can be populated by {@link #putConfiguration(String, Map)}.
   */
  public Map createMap() {
    return new HashMap();
  }

  /**
   * Adds a new configuration with the specified <code>name</code> and the given <code>attributes</code>.
   * @see #createMap()
   */
  public void putConfiguration(String name, Map attributes) {
    // An existing name is replaced. Realizers already holding the old object keep it until
    // setConfiguration is called for them again.
    RealizerConfiguration config = createConfiguration(name, attributes);
    configurations.put(name, config);
  }

  /**
   * Gets the configuration value for the specified configuration contract.
   * @param configurationName name of the configuration to query
   * @param configurationKey one of the configuration contracts
   * @return the value stored for <code>configurationKey</code> in <code>configurationName</code>,
   * or <code>null</code> if the configuration does not exist or the key is not a known contract
   */
  public Object getConfigValue(String configurationName, Class configurationKey) {
    // An unknown name gives null here, whereas getConfiguration(String) throws.
    final RealizerConfiguration config = (RealizerConfiguration)configurations.get(configurationName);
    if (config == null)
      return null;
    // Keys match by class identity, so a subclass of a contract class falls through to null.
    if (configurationKey == ShapeConfig.class)
      return config.shapeConfig;
    if (configurationKey == LabelConfig.class)
      return config.labelConfig;
    if (configurationKey == BorderConfig.class)
      return config.borderConfig;
    if (configurationKey == FillConfig.class)
      return config.fillConfig;
    if (configurationKey == ImageConfig.class)
      return config.imageConfig;
    if (configurationKey == StyleConfig.class)
      return config.styleConfig;
    if (configurationKey == ColorConfig.class)
      return config.colorConfig;
    if (configurationKey == FontConfig.class)
      return config.fontConfig;
    if (configurationKey == PortConfig.class)
      return config.portConfig;
    if (configurationKey == GroupConfig.class)
      return config.groupConfig;
    if (configurationKey == NodeConfig.class)
      return config.nodeConfig;
    if (configurationKey == NodeLayouter.class)
      return config.layouter;
    if (configurationKey == TextConfig.class)
      return config.textConfig;
    if (configurationKey == EventConfig.class)
      return config.eventConfig;
    if (configurationKey == ModelConfig.class)
      return config.modelConfig;
    if (configurationKey == BackgroundConfig.class)
      return config.backgroundConfig;
    if (configurationKey == DefaultConfig.class)
      return config.defaultConfig;
    return null;
  }

  RealizerConfiguration getDefaultConfiguration() {
    return defaultConfig;
  }

  RealizerConfiguration getConfiguration(String name) {
    RealizerConfiguration config = (RealizerConfiguration)configurations.get(name);
    if (config == null)
      throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \""+name+"\"");
    return config;
  }

  /**
   * Switches the configuration of the given <code>nodeRealizer</code> to a configuration with the given name.
   */
  public void setConfiguration(NodeRealizer nodeRealizer, String name) {
    RealizerConfiguration newConfig = getConfiguration(name);
    // Identity check: setting the same object again skips event setup and refresh. An entry
    // replaced under the same name is a new object, so it is applied.
    if(nodeRealizer.configuration != newConfig){
      nodeRealizer.configuration = newConfig;
      applyConfiguration(nodeRealizer);
    }
  }

  /**
   * Returns an unmodifiable <code>java.util.Set</code> of available configuration names.
   * Since this set is a view, newly added names are reflected in the set.
   */
  public Set getConfigurationNames() {
    return configurationNames;
  }

  /**
   * Removes the specified configuration from this <code>RealizerConfigurations</code>.
   */
  public void removeConfiguration (String name) {
    // Realizers already using this configuration keep their reference to it.
    configurations.remove(name);
  }

  static void applyConfiguration(final NodeRealizer nodeRealizer) {
    // The event contract is optional and is applied before the realizer reinitializes and
    // refreshes from the new configuration.
    final EventConfig eventConfig = nodeRealizer.configuration.eventConfig;
    if (eventConfig != null)
      eventConfig.configure(nodeRealizer);

    nodeRealizer.initializeConfiguration();
    nodeRealizer.refreshRealizer();
  }

  static void applyNewConfiguration(NodeRealizer nodeRealizer, String configName, Map attributes) {
    // This configuration is attached to this realizer only. It is not put into the map, so it has
    // no entry in getConfigurationNames().
    nodeRealizer.configuration = createConfiguration(configName, attributes);
    applyConfiguration(nodeRealizer);
  }

  private static RealizerConfiguration createConfiguration(String configName, Map attributes) {
    final RealizerConfiguration configuration = new RealizerConfiguration(configName);
    // attributes must not be null. A missing key leaves its field null, and a value of the wrong
    // type throws ClassCastException here.
    configuration.shapeConfig = (ShapeConfig)attributes.get(ShapeConfig.class);
    configuration.labelConfig = (LabelConfig)attributes.get(LabelConfig.class);
    configuration.borderConfig = (BorderConfig)attributes.get(BorderConfig.class);
    configuration.fillConfig = (FillConfig)attributes.get(FillConfig.class);
    configuration.imageConfig = (ImageConfig)attributes.get(ImageConfig.class);
    configuration.styleConfig = (StyleConfig)attributes.get(StyleConfig.class);
    configuration.colorConfig = (ColorConfig)attributes.get(ColorConfig.class);
    configuration.fontConfig = (FontConfig)attributes.get(FontConfig.class);
    configuration.portConfig = (PortConfig)attributes.get(PortConfig.class);
    configuration.groupConfig = (GroupConfig)attributes.get(GroupConfig.class);
    configuration.nodeConfig = (NodeConfig)attributes.get(NodeConfig.class);
    configuration.layouter = (NodeLayouter)attributes.get(NodeLayouter.class);
    configuration.textConfig = (TextConfig)attributes.get(TextConfig.class);
    configuration.eventConfig = (EventConfig)attributes.get(EventConfig.class);
    configuration.modelConfig = (ModelConfig)attributes.get(ModelConfig.class);
    configuration.backgroundConfig = (BackgroundConfig)attributes.get(BackgroundConfig.class);
    configuration.defaultConfig = (DefaultConfig)attributes.get(DefaultConfig.class);

    return configuration;
  }
}
