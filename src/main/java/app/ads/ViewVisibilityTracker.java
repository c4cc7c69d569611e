package app.ads;

/**
 * Tracks how long an ad's view is visible. TaskRunner and RefreshReceiver (a broadcast) ask it to
 * bring its state up to date; CachedIdRequest reads the visible duration it has counted.
 */
public interface ViewVisibilityTracker {
    void updateState();

    long getVisibleDuration();
}
