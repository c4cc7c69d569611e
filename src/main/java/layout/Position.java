/*
 * Mutable integer x and y coordinates held as a layout node.
 */
package layout;

import nodes.LayoutNode;

public class Position implements LayoutNode {
   public int x;
   public int y;
}
