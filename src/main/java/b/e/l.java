package b.e;

import app.table.TableHost;

/**
 * The selector of a route configuration: runs on the host the configuration is applied to.
 */
public interface l {
  void apply(TableHost host);
}
