/*
 * When run, resets analytics data for the stored timestamp with the flag set to true, then asks
 * the app measurement state for an asynchronous instance id fetch.
 */
package app.measurement2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Resets the analytics data, then starts an asynchronous fetch through the service client.
 */
public final class SessionResetTask implements Runnable {
    public final MeasurementManager measurementManager;
    public final long timestamp;

    public SessionResetTask(MeasurementManager measurementManager, long timestamp) {
        this.measurementManager = measurementManager;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        measurementManager.resetAnalyticsData(timestamp, true);
        // Each run passes a fresh empty AtomicReference, and this task keeps no handle to read the
        // result.
        measurementManager.app.getAppMeasurementState().fetchInstanceIdAsync(new AtomicReference<>());
    }
}
