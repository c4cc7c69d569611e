/*
 * Fetches the app instance id from the bound measurement service and hands it to a thread waiting
 * on the shared AtomicReference. The call runs under that reference's lock; a non-null id is also
 * copied into the activity callbacks and the config manager before the session is initialized. The
 * finally block wakes the waiter in every case: success, a RemoteException, or no bound service.
 */
package app.measurement2;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks the measurement service for the app instance id, keeps it (manager and preferences) and
 * hands it to the thread waiting on the reference.
 */
public final class FetchInstanceIdTask implements Runnable {
    public final MeasurementServiceClient client;
    public final AtomicReference result;
    public final ParcelableRecord record;

    public FetchInstanceIdTask(MeasurementServiceClient client, AtomicReference result, ParcelableRecord record) {
        this.client = client;
        this.result = result;
        this.record = record;
    }

    @Override
    public final void run() {
        // notify() in the finally block needs this monitor held, or it throws
        // IllegalMonitorStateException.
        synchronized (result) {
            try {
                ConditionalPropertyService service = client.service;
                if (service == null) {
                    client.app.getLogger().error.logMessage("Failed to get app instance id");
                    return;
                }
                // The reference is set before the null check, so a null answer reaches the waiter
                // as null.
                result.set(service.getAppInstanceId(record));
                String appInstanceId = (String) result.get();
                if (appInstanceId != null) {
                    client.app.getActivityCallbacks().currentAppInstanceId.set(appInstanceId);
                    client.app.getConfigManager().appInstanceId.setValue(appInstanceId);
                }
                client.initializeSession();
            } catch (RemoteException e) {
                client.app.getLogger().error.logWithArg("Failed to get app instance id", e);
            } finally {
                result.notify();
            }
        }
    }
}
