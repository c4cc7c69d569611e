/*
 * Extends Dimension with integer top, right, bottom and left edge fields.
 */
package layout;

import nodes.LayoutNode;

public class Frame extends Dimension implements LayoutNode {
   public int top;
   public int right;
   public int bottom;
   public int left;
}
