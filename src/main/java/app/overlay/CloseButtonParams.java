/*
 * Close-button size and margins; addCloseButton replaces the default size of 32 with 50.
 */
package app.overlay;

public final class CloseButtonParams {
    public int leftMargin = 0;
    public int rightMargin = 0;
    public int size = 32;
    public int topMargin = 0;
}
