/*
 * Runnable that reports that playback ended to the owner's listener, if one is set.
 */
package app.ads;

public final class EndedNotifier implements Runnable {
    public final ExoPlayerAdapterView owner;

    public EndedNotifier(ExoPlayerAdapterView owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ParametersNonNullMarker listener = this.owner.listener;
        if (listener != null) {
            // The listener is assumed to be a VideoUnderlayView; it gets an "ended" event and then
            // releases its keep-screen-on state.
            VideoUnderlayView videoUnderlayView = (VideoUnderlayView) listener;
            videoUnderlayView.sendEvent("ended");
            videoUnderlayView.releaseKeepScreenOn();
        }
    }
}
