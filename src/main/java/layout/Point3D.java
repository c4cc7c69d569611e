/*
 * Mutable integer x, y and z coordinates as a layout node.
 */
package layout;

import nodes.LayoutNode;

public class Point3D implements LayoutNode {
   public int x;
   public int y;
   public int z;
}
