/*
 * Reads the client's bound service once, logs and returns when there is none, and otherwise sends
 * the record through endSession and then calls initializeSession on the client; a RemoteException
 * from either call is logged, not thrown.
 */
package app.measurement2;

import android.os.RemoteException;

import app.ads.MainThreadGuard;

/** Hands the stored consent settings on to the bound service (call 20). */
public final class ConsentUpdateTask implements Runnable {
    public final MeasurementServiceClient client;
    public final ParcelableRecord record;

    public ConsentUpdateTask(MeasurementServiceClient client, ParcelableRecord record) {
        this.client = client;
        this.record = record;
    }

    @Override
    public final void run() {
        // A local copy, so the null check and the call below use the same service reference.
        ConditionalPropertyService service = this.client.service;
        if (service == null) {
            this.client.app.getLogger().error.logMessage("Failed to send storage consent settings to the service");
            return;
        }
        try {
            MainThreadGuard.ParcelUtils.checkNotNull(this.record);
            service.endSession(this.record);
            // Reached only when endSession returned without throwing.
            this.client.initializeSession();
        } catch (RemoteException e) {
            this.client.app.getLogger().error.logWithArg("Failed to send storage consent settings to the service", e);
        }
    }
}
