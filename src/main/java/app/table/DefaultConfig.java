/*
 * A one-method contract that NodeRealizer.initializeConfiguration calls with the realizer whenever
 * one is set.
 */
package app.table;

public interface DefaultConfig {
  void initialize(NodeRealizer realizer);
}
