package app.ads;

/**
 * The state that the holders of one overlay share: the listener that the last
 * {@link OverlayAdapter#setListener} call gave.
 */
public final class OverlayStateHolder {
    public AdEventListener listener;
}
