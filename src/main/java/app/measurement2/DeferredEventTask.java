/*
 * Captures the arguments of one user-property update so it can run later on whatever thread
 * executes it. When run, it forwards them unchanged to MeasurementManager.setUserPropertyInternal.
 */
package app.measurement2;

public final class DeferredEventTask implements Runnable {
    public final MeasurementManager service;
    public final String name;
    public final String origin;
    public final Object value;
    public final long timestamp;

    public DeferredEventTask(MeasurementManager service, String name, String origin, Object value, long timestamp) {
        this.service = service;
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.service.setUserPropertyInternal(this.name, this.origin, this.value, this.timestamp);
    }
}
