package app.ads;

/**
 * FrameThrottler's per-frame step, on the main thread (at most once per AdFlags.minIntervalFlag).
 * With frame scaling on (the underlay's spinner), the frame shown over the video while the surface
 * was gone is taken away, and the player's current frame is copied into the underlay's bitmap
 * (ensureBitmapSize made it), which VideoUnderlayView.onSurfaceUpdated shows when the surface goes
 * again. The listener must be a VideoUnderlayView.
 */
public final class FrameCallbackRunnable implements Runnable {
    public final ParametersNonNullMarker listener;

    public FrameCallbackRunnable(ParametersNonNullMarker listener) {
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoUnderlayView view = (VideoUnderlayView) this.listener;
        if (!view.useFrameScaling) {
            return;
        }
        if (view.frameView.getParent() != null) {
            view.videoContainer.removeView(view.frameView);
        }
        if (view.player != null && view.frameBitmap != null
                && view.player.getBitmap(view.frameBitmap) != null) {
            view.frameCopyPending = true;
        }
    }
}
