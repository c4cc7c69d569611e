package app.ads;

/**
 * The state that the holders of one overlay share: the listener that the last
 * {@link OverlayAdapter#setListener} call gave, and whether the overlay is shown
 * ({@link NativeOverlayListener} sets it).
 */
public final class OverlayStateHolder {
    public AdEventListener listener;
    public boolean visible;
}
