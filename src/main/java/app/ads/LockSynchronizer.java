/*
 * Runnable that only acquires and releases the counters' monitor, so it waits until any current
 * holder releases it.
 */
package app.ads;

public final class LockSynchronizer implements Runnable {

    public final MeasurementCounters lock;

    public LockSynchronizer(TrackGroup group, MeasurementCounters counters) {
        this.lock = counters;
    }

    @Override
    public final void run() {
        synchronized (lock) {
            // Intentionally empty
        }
    }
}
