/*
 * The whole run holds the result reference's monitor, sets a list on every path the service call
 * can take, and notifies in finally. A caller that waits on that same reference therefore wakes
 * with a value in it, whether no service was bound, the call threw RemoteException, or it
 * answered.
 */
package app.measurement2;

import android.os.RemoteException;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks the bound service for the user properties (internal ones too when asked) and leaves the
 * list in the reference (empty when the service can't be asked), waking the thread that waits.
 */
public final class ConditionalEventRunnable implements Runnable {
    public final MeasurementServiceClient client;
    public final AtomicReference result;
    public final String appId;
    public final String name;
    public final ParcelableRecord record;
    public final boolean includeInternal;

    public ConditionalEventRunnable(MeasurementServiceClient client, AtomicReference result, String appId, String name, ParcelableRecord record, boolean includeInternal) {
        this.client = client;
        this.result = result;
        this.appId = appId;
        this.name = name;
        this.record = record;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        // notify() needs this monitor held; without it, the finally would throw
        // IllegalMonitorStateException.
        synchronized (this.result) {
            try {
                ConditionalPropertyService service = this.client.service;
                if (service == null) {
                    this.client.app.getLogger().error.logWithArgs("Failed to get user properties; not connected to service", this.appId, this.name);
                    this.result.set(Collections.emptyList());
                    // This return still passes through finally, so the waiting thread is woken
                    // with the empty list.
                    return;
                }
                // The record is checked only once a service is known to be bound.
                app.ads.MainThreadGuard.ParcelUtils.checkNotNull(this.record);
                List properties = service.findUserProperties(this.appId, this.name, this.includeInternal, this.record);
                // A null answer becomes an empty list, so on this path the waiter never sees null.
                this.result.set(properties != null ? properties : Collections.emptyList());
                this.client.initializeSession();
            } catch (RemoteException e) {
                this.client.app.getLogger().error.logWithArgs("Failed to get user properties; remote exception", this.appId, e);
                this.result.set(Collections.emptyList());
            } finally {
                // This wakes one thread waiting on the reference; being in finally, it follows
                // every set above.
                this.result.notify();
            }
        }
    }
}
