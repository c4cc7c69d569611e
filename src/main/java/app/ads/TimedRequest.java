package app.ads;

/**
 * The deadline is fixed once, at construction, from the timer's current time.
 */
public final class TimedRequest<S extends BundleWriter<?>> {
    public final long expiryTime;
    public final Deferred<S> session;
    public final Logger2.ScheduledTimer timeSource;

    public TimedRequest(Deferred<S> deferred, long j, Logger2.ScheduledTimer scheduledTimer) {
        this.session = deferred;
        this.timeSource = scheduledTimer;
        // j is a duration in the timer's units. The stored value is an absolute deadline.
        this.expiryTime = scheduledTimer.now() + j;
    }
}
