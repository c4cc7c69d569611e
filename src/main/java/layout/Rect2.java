/*
 * Mutable integer left and top fields held as a layout node.
 */
package layout;

import nodes.LayoutNode;

public class Rect2 implements LayoutNode {
   public int left;
   public int top;

}
