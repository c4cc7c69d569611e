package app.measurement2;

/**
 * Sends one user property to the bound service along with any locally queued entries; a property
 * already stored locally is sent with the queue only.
 */
public final class SetUserPropertyTask implements Runnable {
    public final MeasurementServiceClient client;
    public final ParcelableRecord record;
    public final boolean stored;
    public final AttributeValue attribute;

    public SetUserPropertyTask(MeasurementServiceClient client, ParcelableRecord record, boolean stored, AttributeValue attribute) {
        this.client = client;
        this.record = record;
        this.stored = stored;
        this.attribute = attribute;
    }

    @Override
    public final void run() {
        ConditionalPropertyService service = this.client.service;
        if (service == null) {
            this.client.app.getLogger().error.logMessage("Discarding data. Failed to set user property");
            return;
        }
        app.ads.MainThreadGuard.ParcelUtils.checkNotNull(this.record);
        this.client.drainLocalEventQueue(service, this.stored ? null : this.attribute, this.record);
        this.client.initializeSession();
    }
}
