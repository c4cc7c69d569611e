/*
 * Turns each MeasurementService call into work on AppMeasurement, which the constructor obtains
 * before any call can arrive. Reads that need the worker, such as the app id, user properties and
 * event ids, run through the module registry's executor and answer the BundleReceiver from there.
 * Reads of the current screen, the cached instance id and the property limit answer at once on the
 * caller's thread. Activity lifecycle calls unwrap the activity and reach the lifecycle callbacks
 * only when AppMeasurement has made them. Event listeners are wrapped in proxies kept in a map, so
 * the same listener always maps to one proxy.
 */
package com.google.android.gms.measurement.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import app.ads.ObjectWrapper;
import app.measurement.BundleReceiver;
import app.measurement.ConfigBundle;
import app.measurement.EventHandler;
import app.measurement.MeasurementService;
import app.measurement2.AppMeasurement;
import app.measurement2.DefaultParamsSender;
import app.measurement2.EventListenerProxy;
import app.measurement2.EventTask;
import app.measurement2.LifecycleCallbacks;
import app.measurement2.MeasurementManager;
import app.measurement2.MeasurementServiceClient;
import app.measurement2.ProcessEventsTask;
import app.measurement2.UploadRecord;

/**
 * The measurement service the SDK facade (app.measurement.MediaSessionCore) calls, run in the
 * app's own process: each call is handed to AppMeasurement, mostly as a task on its worker.
 */
public final class AppMeasurementDynamiteService implements MeasurementService {
    public final AppMeasurement appMeasurement;
    /**
     * Keyed by System.identityHashCode of the caller's listener and guarded by synchronizing on
     * the map itself.
     */
    public final Map<Integer, EventListenerProxy> listeners = new HashMap<>();

    public AppMeasurementDynamiteService(Context context, ConfigBundle configBundle, long startTime) {
        this.appMeasurement = AppMeasurement.getInstance(context, configBundle, startTime);
    }

    @Override
    public void logEvent(String origin, String name, Bundle params, boolean autoLogging, boolean fromApp, long timestamp) {
        // A null params bundle becomes an empty one, so the logging path never receives null.
        Bundle bundle = params != null ? params : new Bundle();
        appMeasurement.getActivityCallbacks().logEventOrScreenView(origin, name, bundle, autoLogging, fromApp, timestamp);
    }

    @Override
    public void setUserProperty(String origin, String name, ObjectWrapper value, boolean autoLogging, long timestamp) {
        // Only a non-null wrapper is unwrapped; a null wrapper passes null on as the property
        // value.
        Object unwrapped = value != null ? ObjectWrapper.unwrap(value) : null;
        appMeasurement.getActivityCallbacks().validateAndSetUserProperty(origin, name, unwrapped, autoLogging, timestamp);
    }

    @Override
    public void getUserProperties(String origin, String name, boolean includeInternal, BundleReceiver receiver) {
        // The task runs on the worker and answers the receiver itself, so this method returns
        // before the reply.
        appMeasurement.getModuleRegistry().execute(new ProcessEventsTask(this, receiver, origin, name, includeInternal));
    }

    /** Apps may set 25 user properties. */
    @Override
    public void getMaxUserProperties(String origin, BundleReceiver receiver) {
        appMeasurement.getEventStore().replyWithInt(receiver, 25);
    }

    @Override
    public void getConditionalUserProperties(String origin, String name, BundleReceiver receiver) {
        appMeasurement.getModuleRegistry().execute(new EventTask(this, receiver, origin, name));
    }

    @Override
    public void getCachedAppInstanceId(BundleReceiver receiver) {
        // Unlike getGmpAppId, this answers on the caller's thread with whatever instance id is
        // cached at that moment.
        appMeasurement.getEventStore().replyWithString(receiver, appMeasurement.getActivityCallbacks().getAppInstanceId());
    }

    @Override
    public void getGmpAppId(BundleReceiver receiver) {
        // The config store is read on the worker, and the reply is sent from there.
        appMeasurement.getModuleRegistry().execute(() ->
                appMeasurement.getEventStore().replyWithString(receiver, appMeasurement.getConfigStore().getGoogleAppId()));
    }

    @Override
    public void getCurrentScreenName(BundleReceiver receiver) {
        // currentScreen is null until a screen is set; the receiver then gets null rather than an
        // exception.
        UploadRecord screen = appMeasurement.getDeviceStore().currentScreen;
        appMeasurement.getEventStore().replyWithString(receiver, screen != null ? screen.screenName : null);
    }

    @Override
    public void getCurrentScreenClass(BundleReceiver receiver) {
        // Same null rule as getCurrentScreenName, reading the class instead of the name.
        UploadRecord screen = appMeasurement.getDeviceStore().currentScreen;
        appMeasurement.getEventStore().replyWithString(receiver, screen != null ? screen.screenClass : null);
    }

    @Override
    public void generateEventId(BundleReceiver receiver) {
        // The id is drawn from the event store on the worker; the receiver hears it as a long.
        appMeasurement.getModuleRegistry().execute(() ->
                appMeasurement.getEventStore().replyWithLong(receiver, appMeasurement.getEventStore().nextRandomId()));
    }

    @Override
    public void registerOnMeasurementEventListener(EventHandler listener) {
        EventListenerProxy proxy;
        // Finding or making the proxy happens under the map's lock, so two threads registering one
        // listener get the same proxy.
        synchronized (this.listeners) {
            // For example, registering listener L twice gives the same key both times; the second
            // call finds L's first proxy, add then returns false, and only the warning is logged.
            Integer key = System.identityHashCode(listener);
            proxy = this.listeners.get(key);
            if (proxy == null) {
                proxy = new EventListenerProxy(this, listener);
                this.listeners.put(key, proxy);
            }
        }
        // Called outside the map's lock; whether add accepts the proxy is decided by the listeners
        // collection of MeasurementManager.
        if (!appMeasurement.getActivityCallbacks().eventListeners.add(proxy)) {
            appMeasurement.getLogger().warn.logMessage("OnEventListener already registered");
        }
    }

    /** Exposure is timed on the elapsed-realtime clock, as the pause that resets it is (ProcessingState). */
    @Override
    public void beginAdUnitExposure(String adUnitId, long timestamp) {
        // The caller's timestamp is not used; the exposure start is read from the clock here.
        appMeasurement.getUploaderInstance().beginAdUnitExposure(adUnitId, appMeasurement.clock.elapsedRealtime());
    }

    @Override
    public void endAdUnitExposure(String adUnitId, long timestamp) {
        // As in beginAdUnitExposure, the passed timestamp is ignored in favour of the clock.
        appMeasurement.getUploaderInstance().endAdUnitExposure(adUnitId, appMeasurement.clock.elapsedRealtime());
    }

    /** Stored as the default event parameters and handed on to the bound service. */
    @Override
    public void setDefaultEventParameters(Bundle params) {
        // The copy is taken on the caller's thread, before the worker runs, so later changes to
        // the caller's bundle cannot reach the task.
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        appMeasurement.getModuleRegistry().execute(() -> {
            // Stored before the sender is handed to the client, so the stored defaults are set
            // whether the client sends now or later.
            appMeasurement.getConfigManager().consentDefaults.set(copy);
            MeasurementServiceClient client = appMeasurement.getAppMeasurementState();
            client.checkInitialized();
            client.checkReady();
            client.runOrQueue(new DefaultParamsSender(client, client.getStatus(false), copy));
        });
    }

    @Override
    public void clearConditionalUserProperty(String name, String expiredEventName, Bundle expiredEventParams) {
        appMeasurement.getActivityCallbacks().clearConditionalUserProperty(name, expiredEventName, expiredEventParams);
    }

    @Override
    public void setConditionalUserProperty(Bundle property, long timestamp) {
        // A null property is logged as an error and dropped; nothing reaches the activity
        // callbacks.
        if (property == null) {
            appMeasurement.getLogger().error.logMessage("Conditional user property must not be null");
            return;
        }
        appMeasurement.getActivityCallbacks().setConditionalUserProperty(property, timestamp);
    }

    @Override
    public void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass, long timestamp) {
        // The wrapped object is cast to Activity, so a wrapper around anything else throws
        // ClassCastException here.
        appMeasurement.getDeviceStore().setCurrentScreen((Activity) ObjectWrapper.unwrap(activity), screenName, screenClass);
    }

    /** No action is known to this service; the caller gets no answer bundle. */
    @Override
    public void performAction(Bundle params, BundleReceiver receiver, long timestamp) {
        appMeasurement.getEventStore().replyWithBundle(receiver, null);
    }

    @Override
    public void onActivityCreated(ObjectWrapper activity, Bundle savedInstanceState, long timestamp) {
        // A null result means AppMeasurement has not made lifecycle callbacks; the event is then
        // dropped.
        LifecycleCallbacks callbacks = callbacks();
        if (callbacks != null) {
            callbacks.onActivityCreated((Activity) ObjectWrapper.unwrap(activity), savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(ObjectWrapper activity, long timestamp) {
        LifecycleCallbacks callbacks = callbacks();
        if (callbacks != null) {
            callbacks.onActivityStarted((Activity) ObjectWrapper.unwrap(activity));
        }
    }

    @Override
    public void onActivityResumed(ObjectWrapper activity, long timestamp) {
        LifecycleCallbacks callbacks = callbacks();
        if (callbacks != null) {
            callbacks.onActivityResumed((Activity) ObjectWrapper.unwrap(activity));
        }
    }

    @Override
    public void onActivityPaused(ObjectWrapper activity, long timestamp) {
        LifecycleCallbacks callbacks = callbacks();
        if (callbacks != null) {
            callbacks.onActivityPaused((Activity) ObjectWrapper.unwrap(activity));
        }
    }

    @Override
    public void onActivityStopped(ObjectWrapper activity, long timestamp) {
        LifecycleCallbacks callbacks = callbacks();
        if (callbacks != null) {
            callbacks.onActivityStopped((Activity) ObjectWrapper.unwrap(activity));
        }
    }

    @Override
    public void onActivityDestroyed(ObjectWrapper activity, long timestamp) {
        LifecycleCallbacks callbacks = callbacks();
        if (callbacks != null) {
            callbacks.onActivityDestroyed((Activity) ObjectWrapper.unwrap(activity));
        }
    }

    @Override
    public void onActivitySaveInstanceState(ObjectWrapper activity, BundleReceiver receiver, long timestamp) {
        LifecycleCallbacks callbacks = callbacks();
        // The bundle is made even when there are no callbacks, so the receiver always gets a
        // reply, empty in that case.
        Bundle outState = new Bundle();
        if (callbacks != null) {
            callbacks.onActivitySaveInstanceState((Activity) ObjectWrapper.unwrap(activity), outState);
        }
        // Whatever the callbacks wrote into outState goes back to the caller through the event
        // store.
        appMeasurement.getEventStore().replyWithBundle(receiver, outState);
    }

    /** The callbacks AppMeasurement made for the application, when it made them. */
    private LifecycleCallbacks callbacks() {
        // Read on every call rather than cached, so callbacks made after construction are picked
        // up.
        MeasurementManager manager = appMeasurement.getActivityCallbacks();
        return manager.lifecycleCallbacks;
    }
}
