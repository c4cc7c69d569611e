/*
 * Runnable that answers a BundleReceiver with whether collection is forced: it reads
 * isCollectionForced from the service's AppMeasurement and hands that boolean, with the callback,
 * to the event store's replyWithBoolean. The constructor takes the service before the callback.
 */
package app.measurement2;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.measurement.BundleReceiver;

public final class ServiceDispatchTask implements Runnable {

    public final BundleReceiver callback;
    public final AppMeasurementDynamiteService service;

    public ServiceDispatchTask(AppMeasurementDynamiteService service, BundleReceiver callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.service.appMeasurement.getEventStore().replyWithBoolean(this.callback,
                this.service.appMeasurement.isCollectionForced());
    }
}
