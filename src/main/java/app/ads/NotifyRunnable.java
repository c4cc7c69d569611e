package app.ads;

public final class NotifyRunnable implements Runnable {
    public final AdMediaPlayerView owner;
    public final int width;
    public final int height;

    @Override
    public final void run() {
        // The listener is read at run time and may be null. When set, it must be a
        // VideoUnderlayView.
        ParametersNonNullMarker listener = this.owner.listener;
        if (listener != null) {
            ((VideoUnderlayView) listener).ensureBitmapSize(this.width, this.height);
        }

    }

    public NotifyRunnable(AdMediaPlayerView owner, int width, int height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }
}
