/*
 * Reads a bundle describing a conditional user property and turns it into a
 * ConditionalUserProperty. It then passes that property to the app measurement state for upload.
 * The required fields are checked first, then the data collection switch, and only then are the
 * three event descriptions built.
 */
package app.measurement2;

import android.os.Bundle;

/**
 * Builds a conditional user property from the checked bundle on the measurement worker and hands
 * it to the service client.
 */
public final class SetConditionalTask implements Runnable {
    public final MeasurementManager manager;
    public final Bundle bundle;

    public SetConditionalTask(MeasurementManager manager, Bundle bundle) {
        this.manager = manager;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        MeasurementManager manager = this.manager;
        Bundle bundle = this.bundle;
        manager.checkInitialized();
        manager.checkReady();
        String name = bundle.getString("name");
        String origin = bundle.getString("origin");
        // Name, origin and value are checked before the data collection switch, so they are
        // checked even when measurement is disabled.
        app.ads.MainThreadGuard.ParcelUtils.checkNotEmpty(name);
        app.ads.MainThreadGuard.ParcelUtils.checkNotEmpty(origin);
        app.ads.MainThreadGuard.ParcelUtils.checkNotNull(bundle.get("value"));
        if (!manager.app.isDataCollectionEnabled()) {
            manager.app.getLogger().verbose.logMessage("Conditional property not set since app measurement is disabled");
            return;
        }
        // Bundle.getLong gives 0 for a missing key, so an absent triggered_timestamp yields 0. The
        // same holds for creation_timestamp, trigger_timeout and time_to_live below.
        AttributeValue attribute = new AttributeValue(name, bundle.getLong("triggered_timestamp"), bundle.get("value"), origin);
        try {
            AnalyticsUtils utils = manager.app.getEventStore();
            String appId = bundle.getString("app_id");
            // All three events share the app id, the origin and a 0 timestamp. If any one of them
            // throws IllegalArgumentException, the catch drops the whole property and nothing is
            // uploaded.
            ConsentRequest triggered = utils.createEventInfo(appId, bundle.getString("triggered_event_name"),
                    bundle.getBundle("triggered_event_params"), origin, 0L, true, true);
            ConsentRequest timedOut = utils.createEventInfo(appId, bundle.getString("timed_out_event_name"),
                    bundle.getBundle("timed_out_event_params"), origin, 0L, true, true);
            ConsentRequest expired = utils.createEventInfo(appId, bundle.getString("expired_event_name"),
                    bundle.getBundle("expired_event_params"), origin, 0L, true, true);
            ConditionalUserProperty property = new ConditionalUserProperty(appId, origin, attribute,
                    bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOut,
                    bundle.getLong("trigger_timeout"), triggered, bundle.getLong("time_to_live"), expired);
            manager.app.getAppMeasurementState().uploadConditionalProperty(property);
        } catch (IllegalArgumentException e) {
            // createEventInfo has logged the invalid event name.
        }
    }
}
