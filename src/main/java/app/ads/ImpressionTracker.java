package app.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImpressionTracker implements Listener2, Target {
    public final AtomicBoolean closed = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final CacheProvider state;
    public final AdEventReporter released;
    public final ListenerRegistry2 listenerExecutors;

    public ImpressionTracker(CacheProvider cacheProvider, AdEventReporter adEventReporter,
            ListenerRegistry2 listenerRegistry) {
        this.state = cacheProvider;
        this.released = adEventReporter;
        this.listenerExecutors = listenerRegistry;
    }

    @Override
    public final synchronized void close() {
        if (this.state.impressionType != 1 && this.closed.compareAndSet(false, true)) {
            this.released.report();
        }
    }

    @Override
    public final void onEvent(VisibilityEvent event) {
        if (this.state.impressionType == 1 && event.isLive && this.closed.compareAndSet(false, true)) {
            this.released.report();
        }
        if (event.isLive && this.cancelled.compareAndSet(false, true)) {
            ListenerRegistry2 listenerRegistry = this.listenerExecutors;
            synchronized (listenerRegistry) {
                listenerRegistry.notifyListeners((ListenerCall<AdImpressionListener>) AdImpressionListener::onAdImpression);
            }
        }
    }
}
