/*
 * A Runnable that finishes a service connection while holding the listener's lock. It clears
 * connecting and, only if the client is not already connected, logs the connection, installs the
 * binder as the client's service, starts the session and flushes queued tasks.
 */
package app.measurement2;

import app.ads.MainThreadGuard;

public final class ServiceConnectedTask2 implements Runnable {
    public final ServiceConnectionListener helper;
    public final ConditionalPropertyService binder;

    @Override
    public final void run() {
        synchronized (helper) {
            helper.connecting = false;
            // A client that is already connected keeps its current service, so a repeated
            // connection callback does not replace it.
            if (!helper.client.isConnected()) {
                helper.client.app.getLogger().verbose.logMessage("Connected to remote service");
                MeasurementServiceClient client = helper.client;
                ConditionalPropertyService binder = this.binder;
                client.checkInitialized();
                MainThreadGuard.ParcelUtils.checkNotNull(binder);
                client.service = binder;
                client.initializeSession();
                client.flushPendingTasks();
            }
        }
    }

    public ServiceConnectedTask2(ServiceConnectionListener helper, ConditionalPropertyService binder) {
        this.helper = helper;
        this.binder = binder;
    }
}
