/*
 * When run, drops screen_name and screen_class from the bundle and filters the remaining entries
 * as screen_view parameters through the event store. It then passes the result to logScreenView
 * with forceNew set to true.
 */
package app.measurement2;

import android.os.Bundle;

/**
 * Removes the screen name and class from the parameters and logs the screen change
 * together with a screen_view event.
 */
public final class ScreenViewTask implements Runnable {
    public final ProcessingState tracker;
    public final Bundle params;
    public final UploadRecord previousScreen;
    public final UploadRecord currentScreen;
    public final long timestamp;

    public ScreenViewTask(ProcessingState tracker, Bundle bundle, UploadRecord previousScreen, UploadRecord currentScreen, long timestamp) {
        this.tracker = tracker;
        this.params = bundle;
        this.previousScreen = previousScreen;
        this.currentScreen = currentScreen;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // The removal changes the caller's bundle in place, so these keys are gone before
        // filtering and stay gone afterwards.
        params.remove("screen_name");
        params.remove("screen_class");
        tracker.logScreenView(previousScreen, currentScreen, timestamp, true,
                tracker.app.getEventStore().filterEventParams(null, "screen_view", params, null, false));
    }
}
