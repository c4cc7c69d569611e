package app.ads;

/**
 * Posted to the main thread when the {@link AdMediaPlayerView} starts playing: the view's listener
 * (the {@link VideoUnderlayView}) keeps the screen on while the video plays.
 */
public final class HideViewRunnable implements Runnable {
    public final AdMediaPlayerView owner;

    public HideViewRunnable(AdMediaPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ParametersNonNullMarker listener = this.owner.listener;
        if (listener != null) {
            ((VideoUnderlayView) listener).keepScreenOn();
        }
    }
}
