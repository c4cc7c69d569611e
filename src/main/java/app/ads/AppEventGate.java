package app.ads;

/**
 * AppEventQueue's impression record (AdEventDispatcher records the impression here before any
 * listener is told): once the impression is recorded, the queue may flush the app events it
 * buffered, which it does as soon as the ad has also loaded.
 */
public final class AppEventGate {
    public final AppEventQueue queue;

    public AppEventGate(AppEventQueue queue) {
        this.queue = queue;
    }

    public final void record() {
        synchronized (this.queue) {
            this.queue.flushAllowed.set(true);
            this.queue.flushPendingEvents();
        }
    }
}
