/*
 * Declares per-node hooks: building a LayoutResult for an axis, adjusting labels, and routing
 * ports into a Segment.
 */
package layout.ortho;

import app.reflect.LabelList;
import app.reflect.LayoutNode;
import app.reflect.NodeMap;
import layout.LayoutGraph;

public interface LayoutProvider {
    LayoutResult createNodeLayout(Axis axis, LayoutGraph graph, LayoutNode n);

    void adjustLabel(LayoutNode n, LabelList labels);

    Segment routePorts(NodeMap locations, NodeMap ports, LayoutGraph graph, LayoutNode n, byte s);
}
