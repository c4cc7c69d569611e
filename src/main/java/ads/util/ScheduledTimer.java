package ads.util;

/**
 * The timer that {@link app.ads.AnalyticsProvider} gets from its provider and hands to each
 * TimerAnalytics it makes.
 */
public final class ScheduledTimer {
}
