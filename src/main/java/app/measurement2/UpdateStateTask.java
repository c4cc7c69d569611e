/*
 * Passes the record to the bound service's beginDataCollection and then has the client start its
 * session; it logs an error instead when no service is bound or the remote call fails.
 */
package app.measurement2;

import android.os.RemoteException;

import app.ads.MainThreadGuard;

/** Tells the bound service that measurement state changed (call 6). */
public final class UpdateStateTask implements Runnable {
    public final MeasurementServiceClient client;
    public final ParcelableRecord record;

    public UpdateStateTask(MeasurementServiceClient client, ParcelableRecord record) {
        this.client = client;
        this.record = record;
    }

    @Override
    public final void run() {
        ConditionalPropertyService service = this.client.service;
        if (service == null) {
            this.client.app.getLogger().error.logMessage("Failed to send measurementEnabled to the service");
            return;
        }
        try {
            MainThreadGuard.ParcelUtils.checkNotNull(this.record);
            service.beginDataCollection(this.record);
            // The session is started only after the remote call succeeds; a RemoteException skips
            // it.
            this.client.initializeSession();
        } catch (RemoteException e) {
            this.client.app.getLogger().error.logWithArg("Failed to send measurementEnabled to the service", e);
        }
    }
}
