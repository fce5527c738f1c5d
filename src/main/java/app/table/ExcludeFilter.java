/*
 * Region updater base that counts every node other than its fixed region node as different,
 * comparing by reference.
 */
package app.table;

import b.reflect.Node;

abstract class ExcludeFilter implements RegionUpdater {
	final Node region;

   ExcludeFilter(Node theRegion) {
      this.region = theRegion;
   }

	public boolean isDifferent(Node node) {
      return node != region;
   }
}
