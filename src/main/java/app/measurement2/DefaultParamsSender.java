/*
 * Runnable that sends a bundle of default event parameters, with a record, to the client's remote
 * service through storeBundle. The service is read when the task runs, not when it is built. If no
 * service is bound at that point, or the remote call throws RemoteException, the task only logs an
 * error and does not retry or queue the bundle.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

import app.ads.MainThreadGuard;

public final class DefaultParamsSender implements Runnable {
    public final MeasurementServiceClient client;
    public final ParcelableRecord record;
    public final Bundle params;

    public DefaultParamsSender(MeasurementServiceClient client, ParcelableRecord record, Bundle bundle) {
        this.client = client;
        this.record = record;
        this.params = bundle;
    }

    @Override
    public final void run() {
        MeasurementServiceClient client = this.client;
        ConditionalPropertyService service = client.service;
        if (service == null) {
            client.app.getLogger().error.logMessage("Failed to send default event parameters to service");
            return;
        }
        try {
            MainThreadGuard.ParcelUtils.checkNotNull(this.record);
            service.storeBundle(this.params, this.record);
        } catch (RemoteException e) {
            this.client.app.getLogger().error.logWithArg("Failed to send default event parameters to service", e);
        }
    }
}
