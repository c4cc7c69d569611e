/*
 * Mutable integer width and height, exposed as a layout node type.
 */
package layout;

import nodes.LayoutNode;

public class Dimension implements LayoutNode {
   public int width;
   public int height;
}
