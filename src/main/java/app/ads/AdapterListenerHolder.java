/*
 * Listener that casts each event to BoundsCallback and passes it the stored SurfaceLayoutInfo; an
 * event of another type throws ClassCastException.
 */
package app.ads;

public final class AdapterListenerHolder implements Listener {
    public final SurfaceLayoutInfo listener;

    public AdapterListenerHolder(final SurfaceLayoutInfo listener) {
        this.listener = listener;
    }

    @Override
    public final void onEvent(final Object o) {
        final SurfaceLayoutInfo listener = this.listener;
        ((BoundsCallback) o).onBoundsChanged(listener);
    }
}
