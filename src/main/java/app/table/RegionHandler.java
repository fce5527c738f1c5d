/*
 * Region handler that walks this handler's ports for a given node. For each port the owning
 * RegionBuilder's filter accepts, it asks the builder for a layout node and attaches any non-null
 * result to the given node. createChild also collects those layout nodes into a new child handler
 * for that node, while removeRegions runs the same walk without a child.
 */
package app.table;

import app.reflect.LayoutNode;
import b.reflect.Node;
import app.reflect.PortList;
import app.reflect.SortableList;

final class RegionHandler extends BaseRegionHandler {
	private final RegionBuilder owner;

   RegionHandler(RegionBuilder builder, Node node) {
      super(node);
      owner = builder;
   }

   RegionHandler(RegionBuilder builder, Node node, LayoutNode layoutNode) {
      super(node, layoutNode);
      owner = builder;
   }

   RegionHandler(RegionBuilder builder, Node node, SortableList list) {
      super(node, list);
      owner = builder;
   }

	public RegionUpdater createChild(Node node) {
      RegionHandler child = new RegionHandler(owner, node);
      assignRegions(node, child);
      return child;
   }

	public void removeRegions(Node node) {
      assignRegions(node, null);
   }

	private void assignRegions(Node node, RegionHandler child) {
		boolean flag = GraphObject.flag;
      RegionFilter filter = RegionBuilder.filterOf(owner, node);
      PortList ports = nodes.portList();
      while (ports.isValid()) {
         // A null filter from the builder accepts every port.
         if (filter == null || filter.accepts(ports.current())) {
            LayoutNode layoutNode = RegionBuilder.createLayoutNode(owner, region, ports.current(), node);
            if (layoutNode != null) {
               node.attach(layoutNode);
               if (child != null) {
                  child.addNode(layoutNode);
               }
            }
         }
         ports.next();
         if(flag)
        	 break;
      }

   }
}
