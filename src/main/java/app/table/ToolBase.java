/*
 * Tool whose addTool adds a ToolAdder wrapping itself to the inherited tools collection.
 */
package app.table;

import b.e.layout.Layouter;

class ToolBase extends Tool {
   ToolBase(Graph graph, Layouter layouter, int mode) {
      super(graph, layouter, mode);
   }

   void addTool() {
      tools.add(new ToolAdder(this));
   }
}
