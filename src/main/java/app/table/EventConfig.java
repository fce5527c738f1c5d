/*
 * A single configure call on a NodeRealizer, held in RealizerConfiguration's eventConfig field.
 */
package app.table;

public interface EventConfig {
  void configure(NodeRealizer realizer);
}
