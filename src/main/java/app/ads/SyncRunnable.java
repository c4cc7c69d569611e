/*
 * run takes and releases the counters' monitor with an empty block, so it returns only once no
 * other thread holds that lock.
 */
package app.ads;

public final class SyncRunnable implements Runnable {
    public final MeasurementCounters lock;

    public SyncRunnable(EventDispatcher4 eventDispatcher4, MeasurementCounters measurementCounters) {
        this.lock = measurementCounters;
    }

    @Override
    public final void run() {
        synchronized (this.lock) {
        }
    }
}
