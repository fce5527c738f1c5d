/*
 * Holds one named set of optional contracts, one field per config interface plus a NodeLayouter,
 * and only the name is fixed at construction. Any contract field may stay null.
 * NodeRealizer.initializeConfiguration checks defaultConfig for null before calling it, so a
 * configuration without a DefaultConfig is valid.
 */
package app.table;

import app.table.grouping.NodeLayouter;

/**
 * One named set of configuration contracts, filled by {@link RealizerConfigurations}.
 */
final class RealizerConfiguration {
  final String name;
  ShapeConfig shapeConfig;
  LabelConfig labelConfig;
  BorderConfig borderConfig;
  FillConfig fillConfig;
  ImageConfig imageConfig;
  StyleConfig styleConfig;
  ColorConfig colorConfig;
  FontConfig fontConfig;
  PortConfig portConfig;
  GroupConfig groupConfig;
  NodeConfig nodeConfig;
  NodeLayouter layouter;
  TextConfig textConfig;
  EventConfig eventConfig;
  ModelConfig modelConfig;
  BackgroundConfig backgroundConfig;
  DefaultConfig defaultConfig;

  RealizerConfiguration(String name) {
    this.name = name;
  }
}
