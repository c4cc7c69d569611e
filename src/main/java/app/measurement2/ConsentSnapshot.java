/*
 * Captures a name and the clock's elapsedRealtime at construction, taking the name from the
 * context's current event or from the caller.
 */
package app.measurement2;

import app.measurement.Params;

public final class ConsentSnapshot {
    public final String name;
    public long         timestamp;

    public ConsentSnapshot(final MeasurementContext context) {
        this.name = context.getEvent().getName();
        this.timestamp = context.getClock().elapsedRealtime();
    }

    public ConsentSnapshot(final MeasurementContext context, final String name, final Params params) {
        this.name = name;
        this.timestamp = context.getClock().elapsedRealtime();
    }
}
