package app.measurement2;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import android.os.Bundle;

import app.measurement.BundleReceiver;

/**
 * Asks the bound service for the conditional user properties and answers the receiver with them
 * as a list of bundles; the list is empty when the service can't be asked.
 */
public final class EventRunnable implements Runnable {
    public final MeasurementServiceClient client;
    public final String appId;
    public final String name;
    public final ParcelableRecord record;
    public final BundleReceiver receiver;

    public EventRunnable(MeasurementServiceClient client, String appId, String name, ParcelableRecord record, BundleReceiver receiver) {
        this.client = client;
        this.appId = appId;
        this.name = name;
        this.record = record;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        ArrayList<Bundle> result = new ArrayList<>();
        try {
            ConditionalPropertyService service = this.client.service;
            if (service == null) {
                this.client.app.getLogger().error.logWithArgs("Failed to get conditional properties; not connected to service", this.appId, this.name);
                return;
            }
            app.ads.MainThreadGuard.ParcelUtils.checkNotNull(this.record);
            List properties = service.getUserProperties(this.appId, this.name, this.record);
            result = AnalyticsUtils.toBundleList(properties);
        } catch (RemoteException e) {
            this.client.app.getLogger().error.logWithArgs("Failed to get conditional properties; remote exception", this.appId, e);
        } finally {
            this.client.app.getEventStore().replyWithBundleList(this.receiver, result);
        }
    }
}
