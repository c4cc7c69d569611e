/*
 * Wraps a single mutable integer value as a layout node type.
 */
package layout;

import nodes.LayoutNode;

public class Index implements LayoutNode {
   public int value;
}
