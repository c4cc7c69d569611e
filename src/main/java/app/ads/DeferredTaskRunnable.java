/*
 * When run, pauses playback on the adapter view's current listener, if there is one. The listener
 * is read at run time, so it reflects any change made after construction.
 */
package app.ads;

public final class DeferredTaskRunnable implements Runnable {
    public final ExoPlayerAdapterView adapterView;

    public DeferredTaskRunnable(ExoPlayerAdapterView adapterView) {
        this.adapterView = adapterView;
    }

    @Override
    public final void run() {
        ParametersNonNullMarker parametersNonNullMarker = this.adapterView.listener;
        if (parametersNonNullMarker != null) {
            ((VideoUnderlayView) parametersNonNullMarker).pausePlayback();
        }
    }
}
