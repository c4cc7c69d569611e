package ads.internal;

import app.ads.AnalyticsHub;

/**
 * The ad whose view AdTouchListener watches: it holds the analytics (the signals collector
 * wrapper) that records the view's touches, once they are built; null until then.
 */
public class TouchOwner {
    public volatile AnalyticsHub analytics;
}
