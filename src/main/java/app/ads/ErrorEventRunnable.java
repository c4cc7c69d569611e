package app.ads;

/**
 * Sends a media player error (what happened and the extra code, as text) to the video view, if one
 * listens (AdMediaPlayerView.onError); the listener is read when this runs.
 */
public final class ErrorEventRunnable implements Runnable {
    public final AdMediaPlayerView owner;
    public final String what;
    public final String extra;

    public ErrorEventRunnable(AdMediaPlayerView owner, String what, String extra) {
        this.owner = owner;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public final void run() {
        ParametersNonNullMarker listener = this.owner.listener;
        if (listener != null) {
            ((VideoUnderlayView) listener).sendError(this.what, this.extra);
        }
    }
}
