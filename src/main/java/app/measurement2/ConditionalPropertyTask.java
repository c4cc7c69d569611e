/*
 * Runnable that sends one conditional user property to the bound measurement service. If the
 * client has no service connected, it logs a warning and drops the data; otherwise it requires
 * non-null metadata, drains the client's local event queue to the service along with the property,
 * and then calls the client's initializeSession.
 */
package app.measurement2;

import app.ads.MainThreadGuard;

public final class ConditionalPropertyTask implements Runnable {

    public final MeasurementServiceClient host;
    public final ParcelableRecord metadata;
    public final boolean clearParams;
    public final ConditionalUserProperty params;

    public ConditionalPropertyTask(MeasurementServiceClient host,
            ParcelableRecord metadata,
            boolean clearParams,
            ConditionalUserProperty params,
            ConditionalUserProperty param) {
        this.host = host;
        this.metadata = metadata;
        this.clearParams = clearParams;
        this.params = params;
    }

    @Override
    public final void run() {
        ConditionalPropertyService conditionalPropertyService = this.host.service;
        if (conditionalPropertyService == null) {
            this.host.app.getLogger().warn.logMessage("Discarding data. Failed to send conditional user property to service");
            return;
        }
        MainThreadGuard.ParcelUtils.checkNotNull(this.metadata);
        this.host.drainLocalEventQueue(
                conditionalPropertyService,
                this.clearParams ? null : this.params,
                this.metadata);
        this.host.initializeSession();
    }
}
