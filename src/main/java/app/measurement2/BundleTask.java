package app.measurement2;

import android.os.RemoteException;

import app.measurement.BundleReceiver;

/**
 * Asks the bound service to log the event and bundle it for upload, and answers the receiver
 * with the bundle's bytes (empty when the service can't be asked).
 */
public final class BundleTask implements Runnable {
    public final MeasurementServiceClient client;
    public final ConsentRequest event;
    public final String packageName;
    public final BundleReceiver receiver;

    public BundleTask(MeasurementServiceClient client, ConsentRequest event, String packageName, BundleReceiver receiver) {
        this.client = client;
        this.event = event;
        this.packageName = packageName;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        byte[] bytes = null;
        try {
            ConditionalPropertyService service = this.client.service;
            if (service == null) {
                this.client.app.getLogger().error.logMessage("Discarding data. Failed to send event to service to bundle");
                return;
            }
            bytes = service.getEventBundleBytes(this.event, this.packageName);
            this.client.initializeSession();
        } catch (RemoteException e) {
            this.client.app.getLogger().error.logWithArg("Failed to send event to the service to bundle", e);
        } finally {
            this.client.app.getEventStore().replyWithBytes(this.receiver, bytes);
        }
    }
}
