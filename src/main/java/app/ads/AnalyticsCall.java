package app.ads;

import app.measurement2.ServiceApi;

/**
 * One call on the measurement service, made by AnalyticsBridge.callWithFallback; a failure
 * makes the bridge return its fallback.
 */
public interface AnalyticsCall<T> {
    T apply(ServiceApi service) throws Exception;
}
