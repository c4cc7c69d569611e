/*
 * Marker type with no fields, accepted and ignored by one CursorHolder constructor.
 */
package dynamite;

public final class EmptyMarker {
    public EmptyMarker() {
    }
}
