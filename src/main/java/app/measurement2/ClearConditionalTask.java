/*
 * Reads the property's name, app id, timestamps, trigger fields and expired-event fields from the
 * bundle, builds a property whose attribute has a null value and a zero timestamp, and passes it
 * to the app measurement state for upload. When data collection is off, nothing is built or sent.
 */
package app.measurement2;

import android.os.Bundle;

/**
 * Clears a conditional user property on the measurement worker: the service gets the property
 * with no value, and the expired event, if any, to log.
 */
public final class ClearConditionalTask implements Runnable {
    public final MeasurementManager manager;
    public final Bundle bundle;

    public ClearConditionalTask(MeasurementManager manager, Bundle bundle) {
        this.manager = manager;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        MeasurementManager manager = this.manager;
        Bundle bundle = this.bundle;
        // Both guards run before any bundle key is read.
        manager.checkInitialized();
        manager.checkReady();
        String name = bundle.getString("name");
        app.ads.MainThreadGuard.ParcelUtils.checkNotEmpty(name);
        // Data collection is checked after the name check, so a disabled app only logs here and
        // builds neither the event nor the property.
        if (!manager.app.isDataCollectionEnabled()) {
            manager.app.getLogger().verbose.logMessage("Conditional property not cleared since app measurement is disabled");
            return;
        }
        // Timestamp 0 with a null value is the attribute the property carries when it is cleared.
        AttributeValue attribute = new AttributeValue(name, 0L, null, "");
        try {
            // The expired event takes the same creation timestamp as the property; if this call
            // throws IllegalArgumentException, the catch below skips the whole clear, not only the
            // event.
            ConsentRequest expired = manager.app.getEventStore().createEventInfo(bundle.getString("app_id"),
                    bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "",
                    bundle.getLong("creation_timestamp"), true, true);
            ConditionalUserProperty property = new ConditionalUserProperty(bundle.getString("app_id"), "", attribute,
                    bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"),
                    null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expired);
            // Reached only when createEventInfo returned without throwing.
            manager.app.getAppMeasurementState().uploadConditionalProperty(property);
        } catch (IllegalArgumentException e) {
            // createEventInfo has logged the invalid event name.
        }
    }
}
