/*
 * Passes a new video size to the owner's underlay view.
 */
package app.ads;

public final class ListenerNotifier implements Runnable {

    public final ExoPlayerAdapterView owner;
    public final int width;
    public final int height;

    public ListenerNotifier(ExoPlayerAdapterView owner, int width, int height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        ExoPlayerAdapterView owner = this.owner;
        int width = this.width;
        int height = this.height;
        // The listener is read when the task runs, not when it is posted, must be a
        // VideoUnderlayView, and is skipped if null.
        VideoUnderlayView videoUnderlayView = (VideoUnderlayView) owner.listener;
        if (videoUnderlayView != null) {
            videoUnderlayView.ensureBitmapSize(width, height);
        }
    }
}
