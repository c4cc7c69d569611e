package app.ads;

import app.measurement2.ServiceApi;

/**
 * A measurement call that AnalyticsBridge runs against the measurement service, queued until the
 * service is bound.
 */
public interface WebViewAction {
    void run(ServiceApi target);
}
