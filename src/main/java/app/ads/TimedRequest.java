/*
 * Pairs a deferred session with an absolute expiry, set once as the time source's milliseconds
 * plus j; for example, 1000 plus 500 gives 1500.
 */
package app.ads;

public final class TimedRequest<S extends ValueCallback2<?>> {
    public final long expiryTime;
    public final Deferred<S> session;
    public final Checks.Listener timeSource;

    public TimedRequest(Deferred<S> deferred, long j, Checks.Listener scheduledTimer) {
        this.session = deferred;
        this.timeSource = scheduledTimer;
        this.expiryTime = scheduledTimer.currentTimeMillis() + j;
    }
}
