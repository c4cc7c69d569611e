package app.ads;

import android.media.MediaPlayer;

/**
 * Posted to the main thread when the {@link AdMediaPlayerView}'s media player is prepared: the
 * view's listener (the {@link VideoUnderlayView}, its one implementer) reports that the video can
 * play, as {@link DeferredRunnable} does for the ExoPlayer view.
 */
public final class PreparedEventRunnable implements Runnable {
    public final AdMediaPlayerView view;
    public final MediaPlayer mediaPlayer;

    public PreparedEventRunnable(AdMediaPlayerView view, MediaPlayer mediaPlayer) {
        this.view = view;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void run() {
        // Read when this runs: a listener set or cleared meanwhile counts.
        ParametersNonNullMarker listener = this.view.listener;
        if (listener != null) {
            ((VideoUnderlayView) listener).reportPrepared();
        }
    }
}
