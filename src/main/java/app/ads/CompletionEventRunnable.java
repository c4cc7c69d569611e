package app.ads;

/**
 * Tells the video underlay, on the main thread, that playback reached the end: the page gets the
 * "ended" event and the screen may turn off again.
 */
public final class CompletionEventRunnable implements Runnable {
    public final AdMediaPlayerView owner;

    public CompletionEventRunnable(AdMediaPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ParametersNonNullMarker listener = this.owner.listener;
        if (listener != null) {
            VideoUnderlayView underlay = (VideoUnderlayView) listener;
            underlay.sendEvent("ended");
            underlay.releaseKeepScreenOn();
        }
    }
}
