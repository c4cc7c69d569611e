package app.measurement2;

import app.ads.ParcelUtils;

/**
 * Task run once the service is connected.
 */
public final class ServiceConnectedTask implements Runnable {
    public final ServiceConnectionListener listener;
    public final ConditionalPropertyService connection;

    public ServiceConnectedTask(ServiceConnectionListener listener, ConditionalPropertyService conditionalPropertyService) {
        this.listener = listener;
        this.connection = conditionalPropertyService;
    }

    @Override
    public final void run() {
        // Clearing the flag and swapping the service happen together under the listener's lock.
        synchronized (listener) {
            listener.connecting = false;
            // A client that already reports a connection keeps its current service, and the new
            // one is dropped.
            if (!listener.client.isConnected()) {
                listener.client.app.getLogger().verbose.logMessage("Connected to service");
                MeasurementServiceClient client = listener.client;
                ConditionalPropertyService service = connection;
                // The call is checked to run on the worker before the new service is stored, and the session is
                // set up before queued tasks are flushed.
                client.checkInitialized();
                ParcelUtils.checkNotNull(service);
                client.service = service;
                client.initializeSession();
                client.flushPendingTasks();
            }
        }
    }
}
