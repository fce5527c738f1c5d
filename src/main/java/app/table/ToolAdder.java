/*
 * Wraps one ToolBase, which is fixed at construction and readable within the package.
 */
package app.table;

final class ToolAdder {
  final ToolBase tool;

  ToolAdder(ToolBase tool) {
    this.tool = tool;
  }
}
