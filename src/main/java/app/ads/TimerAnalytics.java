package app.ads;

import ads.util.ScheduledTimer;

/**
 * What {@link AnalyticsProvider} supplies on each call: a new value over the provider's timer.
 */
public final class TimerAnalytics {
    public final ScheduledTimer timer;

    public TimerAnalytics(ScheduledTimer timer) {
        this.timer = timer;
    }
}
