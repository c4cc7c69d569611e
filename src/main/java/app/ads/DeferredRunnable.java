package app.ads;

public final class DeferredRunnable implements Runnable {
    public final ExoPlayerAdapterView view;

    public DeferredRunnable(ExoPlayerAdapterView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // The listener is read when this runs, not when it is posted. A null listener is skipped,
        // and a non-null one must be the VideoUnderlayView (the view listener's one implementer).
        ParametersNonNullMarker listener = this.view.listener;
        if (listener != null) {
            ((VideoUnderlayView) listener).reportPrepared();
        }
    }
}
