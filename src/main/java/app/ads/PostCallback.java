package app.ads;


/**
 * Stops the underlay view's progress timer and posts a state reset to the main handler. The
 * holder's listener must be a VideoUnderlayView, and a null listener does nothing.
 */
public final class PostCallback implements Runnable {
    public final AdMediaPlayerView holder;

    @Override
    public void run() {
        ParametersNonNullMarker listener = holder.listener;
        if (listener != null) {
            VideoUnderlayView overlayView = (VideoUnderlayView) listener;
            overlayView.progressTimer.stop();
            AdUtil.MAIN_HANDLER.post(new ResetStateRunnable(overlayView));
        }
    }

    public PostCallback(AdMediaPlayerView holder) {
        this.holder = holder;
    }
}
