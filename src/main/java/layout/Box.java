/*
 * A Rect2 layout node that adds one mutable integer depth field.
 */
package layout;

import nodes.LayoutNode;

public class Box extends Rect2 implements LayoutNode {
   public int depth;
}
