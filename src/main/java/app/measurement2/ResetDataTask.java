/*
 * Asks the client's bound service to reset the app instance for the record, then calls
 * initializeSession on the client. When there is no service, or the call throws RemoteException,
 * it only logs.
 */
package app.measurement2;

import android.os.RemoteException;

import app.ads.MainThreadGuard;

/** Asks the bound service to reset the analytics data (call 18). */
public final class ResetDataTask implements Runnable {
    public final MeasurementServiceClient client;
    public final ParcelableRecord record;

    public ResetDataTask(MeasurementServiceClient client, ParcelableRecord record) {
        this.client = client;
        this.record = record;
    }

    @Override
    public final void run() {
        ConditionalPropertyService service = this.client.service;
        if (service == null) {
            this.client.app.getLogger().error.logMessage("Failed to reset data on the service: not connected service");
            return;
        }
        try {
            MainThreadGuard.ParcelUtils.checkNotNull(this.record);
            service.resetAppInstance(this.record);
            // Reached only when resetAppInstance returns normally.
            this.client.initializeSession();
        } catch (RemoteException e) {
            this.client.app.getLogger().error.logWithArg("Failed to reset data on the service: not connected service", e);
        }
    }
}
