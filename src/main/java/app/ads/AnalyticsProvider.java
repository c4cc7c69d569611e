/*
 * Each provide call builds a new TimerAnalytics around whatever timer the wrapped provider returns
 * at that moment.
 */
package app.ads;

import ads.util.ScheduledTimer;

public final class AnalyticsProvider implements Provider2 {
    public final Provider2<ScheduledTimer> sourceProvider;

    public AnalyticsProvider(Provider2<ScheduledTimer> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object provide() {
        return new TimerAnalytics(sourceProvider.provide());
    }
}
