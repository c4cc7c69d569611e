package app.ads;

import java.util.concurrent.atomic.AtomicReference;

import app.util.ScheduledTimer;

public final class TimedCache<S extends Payload> implements AsyncLoader<S> {
    public final AtomicReference<TimedRequest<S>> cache = new AtomicReference<>();
    public final AsyncLoader<S> loader;
    public final long maxAgeMs;
    public final ScheduledTimer scheduledTimer;

    public TimedCache(AsyncLoader<S> loader, long maxAgeMs, ScheduledTimer scheduledTimer) {
        this.scheduledTimer = scheduledTimer;
        this.loader = loader;
        this.maxAgeMs = maxAgeMs;
    }

    @Override
    public final Deferred<S> load() {
        TimedRequest<S> timedRequest = this.cache.get();
        if (timedRequest == null || (timedRequest.expiryTime < timedRequest.timeSource.getTime())) {
            timedRequest = new TimedRequest<>(this.loader.load(), this.maxAgeMs, this.scheduledTimer);
            this.cache.set(timedRequest);
        }
        return timedRequest.session;
    }
}
