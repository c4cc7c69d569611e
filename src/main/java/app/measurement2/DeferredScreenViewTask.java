/*
 * Captures a previous and a current screen record, a timestamp and a force flag, and hands them
 * unchanged to the tracker's logScreenView when run.
 */
package app.measurement2;

/**
 * Logs a screen change without an accompanying event.
 */
public final class DeferredScreenViewTask implements Runnable {
    public final ProcessingState tracker;
    public final UploadRecord previousScreen;
    public final UploadRecord currentScreen;
    public final long timestamp;
    public final boolean forceNew;

    public DeferredScreenViewTask(ProcessingState tracker, UploadRecord previousScreen, UploadRecord currentScreen, long timestamp, boolean forceNew) {
        this.tracker = tracker;
        this.previousScreen = previousScreen;
        this.currentScreen = currentScreen;
        this.timestamp = timestamp;
        this.forceNew = forceNew;
    }

    @Override
    public final void run() {
        // Unlike ScreenViewTask, this passes null as the event parameters and forwards forceNew as
        // given.
        tracker.logScreenView(previousScreen, currentScreen, timestamp, forceNew, null);
    }
}
