/*
 * Captures one event's arguments so the event can be logged later. These are app id, origin,
 * timestamp, the params bundle, three flags and the name. When run, it passes them to
 * MeasurementManager.logEventInternal in constructor order, with the name last. The bundle is held
 * by reference, so changes made before run are seen.
 */
package app.measurement2;

import android.os.Bundle;

public final class EventLogTask implements Runnable {
    public final MeasurementManager service;
    public final String appId;
    public final String origin;
    public final long timestamp;
    public final Bundle params;
    public final boolean internal;
    public final boolean debug;
    public final boolean realtime;
    public final String name;

    public EventLogTask(MeasurementManager service, String appId, String origin, long timestamp, Bundle params, boolean internal, boolean debug, boolean realtime, String name) {
        this.service = service;
        this.appId = appId;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
        this.internal = internal;
        this.debug = debug;
        this.realtime = realtime;
        this.name = name;
    }

    @Override
    public final void run() {
        this.service.logEventInternal(this.appId, this.origin, this.timestamp, this.params, this.internal, this.debug, this.realtime, this.name);
    }
}
