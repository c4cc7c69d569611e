/*
 * Reports the target view's playback progress every 250 ms on the main handler until stopped.
 */
package app.ads;

import ads.debug.ActivityLauncher;

public final class PeriodicPoller
implements Runnable {
    public final VideoUnderlayView target;
    public boolean stopped = false;

    public PeriodicPoller(VideoUnderlayView videoUnderlayView) {
        this.target = videoUnderlayView;
    }

    @Override
    public final void run() {
        if (this.stopped) {
            return;
        }
        this.target.reportProgress();
        // Removing pending callbacks before posting keeps at most one run of this poller queued on
        // that handler.
        ActivityLauncher.mainHandler.removeCallbacks(this);
        ActivityLauncher.mainHandler.postDelayed(this, 250L);
    }

    public final void stop() {
        // stop reports progress once more. A run already queued sees the flag and returns without
        // rescheduling.
        this.stopped = true;
        this.target.reportProgress();
    }

    public final void restart() {
        this.stopped = false;
        ActivityLauncher.mainHandler.removeCallbacks(this);
        ActivityLauncher.mainHandler.postDelayed(this, 250L);
    }
}
