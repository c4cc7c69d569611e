/*
 * Delivers a format change to the owner's playback listener when posted to a handler or executor.
 */
package app.ads;

public final class ScheduledRunnable implements Runnable {
    public final HandlerDispatcher owner;
    public final VideoOutput request;

    public ScheduledRunnable(HandlerDispatcher registry, VideoOutput request) {
        this.owner = registry;
        this.request = request;
    }

    @Override
    public final void run() {
        HandlerDispatcher registry = this.owner;
        VideoOutput request = this.request;
        // The listener is read when run() executes, not when the runnable is created.
        PlaybackListener owner = registry.listener;
        int sdkVersion = BuildInfo.SDK_INT;
        // The SDK version read above plays no part in this call; the request is always forwarded.
        owner.onFormatChanged(request);
    }
}
