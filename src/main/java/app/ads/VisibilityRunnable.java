/*
 * Passes a window visibility change from an ad media player view to its attached underlay.
 */
package app.ads;

public final class VisibilityRunnable implements Runnable {
    public final AdMediaPlayerView owner;
    public final int visibility;

    public VisibilityRunnable(AdMediaPlayerView view, int visibility) {
        this.owner = view;
        this.visibility = visibility;
    }

    @Override
    public final void run() {
        AdMediaPlayerView view = this.owner;
        int visibility = this.visibility;
        // The listener is read when run() executes; if it is null by then, the change is dropped.
        ParametersNonNullMarker underlay = view.listener;
        if (underlay != null) {
            ((VideoUnderlayView) underlay).onWindowVisibilityChanged(visibility);
        }
    }
}
