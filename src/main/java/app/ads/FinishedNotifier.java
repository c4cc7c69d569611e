package app.ads;

/**
 * Posted by ExoPlayerAdapterView.onFinished, which the player calls once the first frame is on the
 * surface: the page is sent "firstFrameRendered". It does nothing when no listener is set and
 * assumes the listener is a VideoUnderlayView.
 */
public final class FinishedNotifier implements Runnable {
    public final ExoPlayerAdapterView owner;

    public FinishedNotifier(ExoPlayerAdapterView owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ParametersNonNullMarker listener = this.owner.listener;
        if (listener != null) {
            ((VideoUnderlayView) listener).sendEvent("firstFrameRendered");
        }
    }
}
