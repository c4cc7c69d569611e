/*
 * Runnable that pauses playback on the view's current listener, if one is set; any other listener
 * type makes the cast throw ClassCastException.
 */
package app.ads;

public final class CallbackRunner implements Runnable {
    public final AdMediaPlayerView owner;

    public CallbackRunner(AdMediaPlayerView view) {
        this.owner = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ParametersNonNullMarker callback = this.owner.listener;
        if (callback != null) {
            ((VideoUnderlayView) callback).pausePlayback();
        }
    }
}
