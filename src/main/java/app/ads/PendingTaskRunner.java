/*
 * When a listener is attached to the player view, pauses its playback and then tells it the
 * surface was updated; with no listener it does nothing.
 */
package app.ads;

public final class PendingTaskRunner
implements Runnable {
    public final AdMediaPlayerView target;

    public PendingTaskRunner(AdMediaPlayerView adMediaPlayerView) {
        this.target = adMediaPlayerView;
    }

    @Override
    public final void run() {
        ParametersNonNullMarker viewListener = this.target.listener;
        if (viewListener != null) {
            ((VideoUnderlayView)viewListener).pausePlayback();
            ((VideoUnderlayView)this.target.listener).onSurfaceUpdated();
        }
    }
}
