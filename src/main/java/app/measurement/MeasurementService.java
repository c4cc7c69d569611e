/*
 * Declares the calls the SDK facade makes on the measurement service; every one returns void.
 * Calls that fetch data pass a BundleReceiver for the service to answer, and the facade's tasks
 * pass a BundleFuture there and wait on it. Most calls that send data also carry a timestamp.
 */
package app.measurement;

import android.os.Bundle;

import app.ads.ObjectWrapper;

/**
 * The measurement service the SDK facade talks to (its dynamite module): events, user properties,
 * ad exposure, activity lifecycle and the getters that answer through a BundleReceiver.
 */
public interface MeasurementService {
    void logEvent(String origin, String name, Bundle params, boolean autoLogging, boolean fromApp, long timestamp);

    void setUserProperty(String origin, String name, ObjectWrapper value, boolean autoLogging, long timestamp);

    void getUserProperties(String origin, String name, boolean includeInternal, BundleReceiver receiver);

    void getMaxUserProperties(String origin, BundleReceiver receiver);

    /**
     * ConditionalPropertiesTask calls this with the origin and name it was given, and its
     * BundleFuture as the receiver.
     */
    void getConditionalUserProperties(String origin, String name, BundleReceiver receiver);

    void getCachedAppInstanceId(BundleReceiver receiver);

    void getGmpAppId(BundleReceiver receiver);

    /**
     * GetMetadataTask calls this; GetTagTask calls getCurrentScreenClass the same way.
     */
    void getCurrentScreenName(BundleReceiver receiver);

    void getCurrentScreenClass(BundleReceiver receiver);

    void generateEventId(BundleReceiver receiver);

    void registerOnMeasurementEventListener(EventHandler listener);

    void beginAdUnitExposure(String adUnitId, long timestamp);

    void endAdUnitExposure(String adUnitId, long timestamp);

    void setDefaultEventParameters(Bundle params);

    void clearConditionalUserProperty(String name, String expiredEventName, Bundle expiredEventParams);

    void setConditionalUserProperty(Bundle property, long timestamp);

    void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass, long timestamp);

    void performAction(Bundle params, BundleReceiver receiver, long timestamp);

    void onActivityCreated(ObjectWrapper activity, Bundle savedInstanceState, long timestamp);

    void onActivityStarted(ObjectWrapper activity, long timestamp);

    void onActivityResumed(ObjectWrapper activity, long timestamp);

    void onActivityPaused(ObjectWrapper activity, long timestamp);

    void onActivityStopped(ObjectWrapper activity, long timestamp);

    void onActivityDestroyed(ObjectWrapper activity, long timestamp);

    /**
     * Unlike the other lifecycle calls, this one also answers through a receiver.
     */
    void onActivitySaveInstanceState(ObjectWrapper activity, BundleReceiver receiver, long timestamp);
}
