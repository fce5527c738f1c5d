package app.table;

import b.e.*;

/**
 * One named set of route handlers, filled by {@link RouteRegistry}.
 */
final class RouteConfig {
  final String name;
  dB nodeFinder;
  kZ edgeRouter;
  ls portSelector;
  lG smoother;
  jA cleaner;
  dP pathCalculator;
  u style;
  i1 order;
  eY pruner;
  gy reducer;
  c0 bendHandler;
  fz joiner;
  jn shifter;
  l selector;
  aN styler;
  dQ cruncher;

  RouteConfig(String name) {
    this.name = name;
  }
}
