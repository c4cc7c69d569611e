package app.ads;

/**
 * Gives the click-signal decorator the ad view's clicks go through.
 */
public interface InjectableViewFactory {
    AnalyticsHub getAnalyticsHub();
}
