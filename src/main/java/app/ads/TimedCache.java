/*
 * Caching AsyncSupplier: get() returns the Deferred held in the cached TimedRequest until that
 * request's expiryTime falls before its time source's current time. It then asks the loader for a
 * new one and caches it together with maxAgeMs and the timer.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicReference;


public final class TimedCache<S extends ValueCallback2<?>> implements AsyncSupplier<S> {
    public final AtomicReference<TimedRequest<S>> cache = new AtomicReference<>();
    public final AsyncSupplier<S> loader;
    public final long maxAgeMs;
    public final Checks.Listener scheduledTimer;

    public TimedCache(AsyncSupplier<S> loader, long maxAgeMs, Checks.Listener scheduledTimer) {
        this.scheduledTimer = scheduledTimer;
        this.loader = loader;
        this.maxAgeMs = maxAgeMs;
    }

    @Override
    public final Deferred<S> get() {
        TimedRequest<S> timedRequest = this.cache.get();
        // Expiry is strict, so a request whose expiry equals the current time is still reused.
        if (timedRequest == null || (timedRequest.expiryTime < timedRequest.timeSource.currentTimeMillis())) {
            timedRequest = new TimedRequest<>(this.loader.get(), this.maxAgeMs, this.scheduledTimer);
            this.cache.set(timedRequest);
        }
        return timedRequest.session;
    }
}
