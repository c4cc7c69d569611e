package app.measurement2;

import android.os.RemoteException;

import app.ads.MainThreadGuard;

/**
 * Tells the bound service that the app was launched (call 4); the local launch marker is then
 * dropped and the records stored since are sent.
 */
public final class InitializeTask implements Runnable {
    public final MeasurementServiceClient client;
    public final ParcelableRecord record;

    public InitializeTask(MeasurementServiceClient client, ParcelableRecord record) {
        this.client = client;
        this.record = record;
    }

    @Override
    public final void run() {
        ConditionalPropertyService service = this.client.service;
        if (service == null) {
            this.client.app.getLogger().error.logMessage("Failed to send app launch");
            return;
        }
        try {
            MainThreadGuard.ParcelUtils.checkNotNull(this.record);
            service.clearStoredData(this.record);
            this.client.app.getLocalDatabase().deleteLaunchMarkers();
            this.client.drainLocalEventQueue(service, null, this.record);
            this.client.initializeSession();
        } catch (RemoteException e) {
            this.client.app.getLogger().error.logWithArg("Failed to send app launch to the service", e);
        }
    }
}
