/*
 * Fetches user properties from the client's bound service and hands them to the receiver as a
 * Bundle keyed by property key. The reply is sent in the finally block, so the receiver is
 * answered whether the call succeeds, finds no service or throws RemoteException. In the failure
 * cases the bundle stays empty.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

import app.measurement.BundleReceiver;

/**
 * Asks the bound service for the user properties and answers the receiver with them, name to
 * value; the answer is an empty bundle when the service can't be asked.
 */
public final class ProcessTask implements Runnable {
    public final MeasurementServiceClient client;
    public final String appId;
    public final String origin;
    public final ParcelableRecord record;
    public final boolean includeInternal;
    public final BundleReceiver receiver;

    public ProcessTask(MeasurementServiceClient client, String appId, String origin, ParcelableRecord record, boolean includeInternal, BundleReceiver receiver) {
        this.client = client;
        this.appId = appId;
        this.origin = origin;
        this.record = record;
        this.includeInternal = includeInternal;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        // Created before the try, so the finally block always has a bundle to send.
        Bundle result = new Bundle();
        try {
            ConditionalPropertyService service = this.client.service;
            if (service == null) {
                this.client.app.getLogger().error.logWithArgs("Failed to get user properties; not connected to service", this.appId, this.origin);
                // This return still passes through finally, which replies with the empty bundle.
                return;
            }
            app.ads.MainThreadGuard.ParcelUtils.checkNotNull(this.record);
            // The raw list is cast element by element to AttributeValue below.
            List properties = service.findUserProperties(this.appId, this.origin, this.includeInternal, this.record);
            if (properties != null) {
                for (Object item : properties) {
                    AttributeValue property = (AttributeValue) item;
                    Object value = property.getValue();
                    // Only String, Long and Double values are copied. Null or any other type is
                    // skipped, leaving that key out.
                    if (value instanceof String) {
                        result.putString(property.key, (String) value);
                    } else if (value instanceof Long) {
                        result.putLong(property.key, (Long) value);
                    } else if (value instanceof Double) {
                        result.putDouble(property.key, (Double) value);
                    }
                }
            }
        } catch (RemoteException e) {
            this.client.app.getLogger().error.logWithArgs("Failed to get user properties; remote exception", this.appId, e);
        } finally {
            this.client.app.getEventStore().replyWithBundle(this.receiver, result);
        }
    }
}
