/*
 * Extends Dimension with mutable integer elevation and depth fields added on.
 */
package layout;

import nodes.LayoutNode;

public class Volume extends Dimension implements LayoutNode {
   public int elevation;
   public int depth;
}
