package app.ads;

import ads.util.ScheduledTimer;

public final class AnalyticsProvider implements Supplier {
    public final Provider2<ScheduledTimer> sourceProvider;

    public AnalyticsProvider(Provider2<ScheduledTimer> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        // Each call wraps the provider's timer in a new TimerAnalytics.
        return new TimerAnalytics(sourceProvider.get());
    }
}
