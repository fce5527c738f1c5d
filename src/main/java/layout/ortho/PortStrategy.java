/*
 * Declares one operation that lays out a single node of a LayoutGraph.
 */
package layout.ortho;

import app.reflect.LayoutNode;
import layout.LayoutGraph;

interface PortStrategy {
    void layout(LayoutGraph graph, LayoutNode n);
}
