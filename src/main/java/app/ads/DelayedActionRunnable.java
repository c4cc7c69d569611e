/*
 * When the owner view has a listener, casts it to VideoUnderlayView and tells it the surface was
 * updated; otherwise does nothing.
 */
package app.ads;

public final class DelayedActionRunnable implements Runnable {
    public final ExoPlayerAdapterView owner;

    public DelayedActionRunnable(ExoPlayerAdapterView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ParametersNonNullMarker listener = this.owner.listener;
        if (listener != null) {
            VideoUnderlayView overlay = (VideoUnderlayView)listener;
                overlay.onSurfaceUpdated();
        }

    }
}
