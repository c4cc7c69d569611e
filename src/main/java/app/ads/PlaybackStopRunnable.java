package app.ads;

/**
 * Posted to the main thread when the {@link ExoPlayerAdapterView} starts playing: the view's
 * listener (the {@link VideoUnderlayView}) keeps the screen on while the video plays and marks it
 * started.
 */
public final class PlaybackStopRunnable implements Runnable {
    public final ExoPlayerAdapterView view;

    public PlaybackStopRunnable(ExoPlayerAdapterView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ParametersNonNullMarker listener = this.view.listener;
        if (listener != null) {
            ((VideoUnderlayView) listener).keepScreenOn();
        }
    }
}
