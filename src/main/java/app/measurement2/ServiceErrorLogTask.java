package app.measurement2;

/** Disconnects the service client from the measurement service once it has been idle long enough. */
public final class ServiceErrorLogTask extends DelayedPoster {
    public final MeasurementServiceClient client;

    public ServiceErrorLogTask(MeasurementServiceClient client, UploadSession session) {
        super(session);
        this.client = client;
    }

    @Override
    public final void run() {
        client.checkInitialized();
        if (client.isConnected()) {
            client.app.getLogger().verbose.logMessage("Inactivity, disconnecting from the service");
            client.unbindFromService();
        }
    }
}
