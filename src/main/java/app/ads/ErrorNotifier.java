package app.ads;

/**
 * Sends the player's error to the video view, if one listens; the listener is read when this runs.
 */
public final class ErrorNotifier implements Runnable {
    public final ExoPlayerAdapterView owner;
    public final String message;

    public ErrorNotifier(ExoPlayerAdapterView owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ParametersNonNullMarker listener = this.owner.listener;
        if (listener != null) {
            ((VideoUnderlayView) listener).sendError("ExoPlayerAdapter error", this.message);
        }
    }
}
