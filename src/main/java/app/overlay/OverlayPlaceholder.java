/*
 * Empty final class with no members or behaviour.
 */
package app.overlay;

public final class OverlayPlaceholder {
}
