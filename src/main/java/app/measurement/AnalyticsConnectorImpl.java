/*
 * Adapts a MediaSessionCore to the AnalyticsConnector interface, with one process-wide instance
 * built lazily under a lock. Writes such as setting properties, clearing them and registering
 * listeners are queued on core.executor; any exception there goes to core.handleError and is not
 * thrown back to the caller. Reads and logEvent call the core directly on the caller's thread.
 * Conditional user properties are converted to and from Bundles under fixed keys, so both
 * directions must agree on those key names.
 */
package app.measurement;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads.ObjectWrapper;
import app.events.AnalyticsConnector;

/**
 * The analytics connector the Firebase components log through (remote config's personalization
 * events, "fp"): measurement in this process, started by the first getInstance.
 */
public final class AnalyticsConnectorImpl implements AnalyticsConnector {
    /**
     * Volatile so the double-checked lock in getInstance never hands out a reference to an
     * instance that is only partly built.
     */
    public static volatile AnalyticsConnectorImpl instance;
    public final MediaSessionCore core;

    public AnalyticsConnectorImpl(MediaSessionCore core) {
        this.core = core;
    }

    public static AnalyticsConnectorImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    // Only the context of the first successful call is used; contexts passed to
                    // later calls are ignored.
                    instance = new AnalyticsConnectorImpl(com.google.android.gms.measurement.AppMeasurement.getInstance(context).core);
                }
            }
        }
        return instance;
    }

    @Override
    public Subscriber registerListener(String origin, EventListener listener) {
        EventListenerProxy proxy = new EventListenerProxy(origin, listener);
        // Registration runs later on the executor, so events logged before it runs do not reach
        // the listener.
        core.executor.execute(() -> {
            try {
                core.service.registerOnMeasurementEventListener(proxy);
            } catch (Exception e) {
                core.handleError(e, false, false);
            }
        });
        // The proxy is returned at once, even if the queued registration later fails and goes to
        // handleError.
        return proxy;
    }

    @Override
    public Map<String, Object> getUserProperties(boolean includeInternal) {
        // Reads go straight to the core on the calling thread, unlike the writes below.
        return core.queryUserProperties(null, null, includeInternal);
    }

    @Override
    public int getMaxUserProperties(String origin) {
        return core.getUserPropertyCount(origin);
    }

    @Override
    public List<ConditionalUserProperty> getConditionalUserProperties(String origin, String namePrefix) {
        List<ConditionalUserProperty> properties = new ArrayList<>();
        for (Object item : core.getConditionalUserProperties(origin, namePrefix)) {
            // Each element is cast to Bundle, so an element of any other type throws
            // ClassCastException.
            Bundle bundle = (Bundle) item;
            ConditionalUserProperty property = new ConditionalUserProperty();
            property.origin = bundle.getString("origin");
            property.name = bundle.getString("name");
            property.appId = bundle.getString("app_id");
            property.value = bundle.get("value");
            // A missing key yields the Bundle defaults: null for strings and bundles, 0 for longs
            // and false for active.
            property.active = bundle.getBoolean("active");
            property.triggerEventName = bundle.getString("trigger_event_name");
            property.triggerTimeout = bundle.getLong("trigger_timeout");
            property.timedOutEventName = bundle.getString("timed_out_event_name");
            property.timedOutParams = bundle.getBundle("timed_out_event_params");
            property.triggerParams = bundle.getBundle("triggered_event_params");
            property.creationTime = bundle.getLong("creation_timestamp");
            property.timeToLive = bundle.getLong("time_to_live");
            property.expiredEventName = bundle.getString("expired_event_name");
            property.expiredParams = bundle.getBundle("expired_event_params");
            properties.add(property);
        }
        return properties;
    }

    @Override
    public void setConditionalUserProperty(ConditionalUserProperty property) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", property.origin);
        bundle.putString("name", property.name);
        // app_id is left out of the bundle entirely when it is null, rather than stored as null.
        if (property.appId != null) {
            bundle.putString("app_id", property.appId);
        }
        // Only Long, Double and String values are stored; for any other type, such as an Integer
        // 5, the bundle gets no value key.
        if (property.value instanceof Long) {
            bundle.putLong("value", (Long) property.value);
        } else if (property.value instanceof Double) {
            bundle.putDouble("value", (Double) property.value);
        } else if (property.value instanceof String) {
            bundle.putString("value", (String) property.value);
        }
        bundle.putString("trigger_event_name", property.triggerEventName);
        bundle.putLong("trigger_timeout", property.triggerTimeout);
        bundle.putString("timed_out_event_name", property.timedOutEventName);
        bundle.putBundle("timed_out_event_params", property.timedOutParams);
        bundle.putBundle("triggered_event_params", property.triggerParams);
        bundle.putLong("time_to_live", property.timeToLive);
        bundle.putString("expired_event_name", property.expiredEventName);
        bundle.putBundle("expired_event_params", property.expiredParams);
        bundle.putLong("creation_timestamp", property.creationTime);
        // The timestamp is taken on the calling thread before the executor hop, so it records when
        // the call was made, not when the task runs.
        long now = core.clock.currentTimeMillis();
        core.executor.execute(() -> {
            try {
                core.service.setConditionalUserProperty(bundle, now);
            } catch (Exception e) {
                core.handleError(e, false, false);
            }
        });
    }

    @Override
    public void setUserProperty(String origin, String name, Object value) {
        // Captured before queuing, for the same reason as in setConditionalUserProperty.
        long now = core.clock.currentTimeMillis();
        core.executor.execute(() -> {
            try {
                core.service.setUserProperty(origin, name, new ObjectWrapper<>(value), true, now);
            } catch (Exception e) {
                core.handleError(e, false, false);
            }
        });
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        // A null params bundle becomes an empty one, so the core always gets a non-null bundle.
        core.logEventFromBundle(origin, name, params == null ? new Bundle() : params);
    }

    @Override
    public void clearConditionalUserProperty(String name, String expiredEventName, Bundle expiredEventParams) {
        // Unlike the other writes, this call sends no timestamp.
        core.executor.execute(() -> {
            try {
                core.service.clearConditionalUserProperty(name, expiredEventName, expiredEventParams);
            } catch (Exception e) {
                core.handleError(e, false, false);
            }
        });
    }

    /** A listener of one origin, told of each event measurement logs (as message id 2). */
    public static final class EventListenerProxy extends EventHandlerStub implements Subscriber {
        public final String origin;
        public final EventListener listener;

        public EventListenerProxy(String origin, EventListener listener) {
            this.origin = origin;
            this.listener = listener;
        }

        /**
         * Only the event name reaches the listener, under the key "events" with message id 2; the
         * origin, params and timestamp given here are not passed on.
         */
        @Override
        public void logEvent(String eventOrigin, String name, Bundle params, long timestamp) {
            Bundle extras = new Bundle();
            extras.putString("events", name);
            listener.onMessageTriggered(2, extras);
        }

        /** The id measurement keeps the listener under. */
        @Override
        public int getEventCount() {
            // Uses the listener's identity hash, so two proxies that wrap the same listener report
            // the same number.
            return System.identityHashCode(listener);
        }
    }
}
