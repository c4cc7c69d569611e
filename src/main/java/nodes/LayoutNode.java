package nodes;

/**
 * Marks the plain value holders of package layout (sizes, positions, frames, volumes, indexes).
 */
public interface LayoutNode {
}
