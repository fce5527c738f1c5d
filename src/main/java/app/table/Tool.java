/*
 * Holds a graph, a b.e.layout Layouter and an int mode, all fixed at construction, plus a mutable
 * tools list that starts empty.
 */
package app.table;

import java.util.ArrayList;
import java.util.List;

import b.e.layout.Layouter;

class Tool {
  final Graph graph;
  final Layouter layouter;
  final int mode;
  final List tools = new ArrayList();

  Tool(Graph graph, Layouter layouter, int mode) {
    this.graph = graph;
    this.layouter = layouter;
    this.mode = mode;
  }
}
