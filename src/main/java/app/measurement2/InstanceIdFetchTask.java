/*
 * Resolves a configured value for the current app id and hands it back through a shared
 * AtomicReference, then notifies a thread waiting on that reference.
 */
package app.measurement2;

import java.util.concurrent.atomic.AtomicReference;

public final class InstanceIdFetchTask implements Runnable {
    public final MeasurementManager owner;
    public final AtomicReference result;

    public InstanceIdFetchTask(MeasurementManager measurementManager, AtomicReference atomicReference) {
        this.owner = measurementManager;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        // Holding the reference's monitor is required for notify, so the waiting thread must wait
        // on this same object.
        synchronized (this.result) {
            try {
                AtomicReference atomicReference = this.result;
                ConfigReader configReader = this.owner.app.configReader;
                String appId = this.owner.app.getConfigStore().getAppId();
                LazyFlag supplierKey = ConfigKeys.appInstanceIdKey;
                // With no app id, resolve receives a null key instead of a combined one.
                atomicReference.set((String) supplierKey.resolve(appId == null ? null : configReader.store.combine(appId, supplierKey.key)));
            } finally {
                // Wake up the thread waiting on the result.
                this.result.notify();
            }
        }
    }
}
