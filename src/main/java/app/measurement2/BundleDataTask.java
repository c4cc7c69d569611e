/*
 * Runnable that first checks that the measurement state is initialized and ready, then asks
 * ApiAvailability for a status code for the event store's context. A nonzero code logs a warning
 * and replies to the receiver right away. A zero code wraps the consent request, package name and
 * receiver in a BundleTask and hands it to runOrQueue.
 */
package app.measurement2;

import app.measurement.BundleReceiver;
import app.parcel.ApiAvailability;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class BundleDataTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final BundleReceiver callback;
    public final ConsentRequest config;
    public final String packageName;

    public BundleDataTask(AppMeasurementDynamiteService service, BundleReceiver callback, ConsentRequest info, String packageName) {
        this.service = service;
        this.callback = callback;
        this.config = info;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        MeasurementServiceClient inst = service.appMeasurement.getAppMeasurementState();
        BundleReceiver bundle = this.callback;
        ConsentRequest info = this.config;
        String packageName = this.packageName;

        inst.checkInitialized();
        inst.checkReady();

        AnalyticsUtils serviceProvider = inst.app.getEventStore();

        int errorCode;
        errorCode = ApiAvailability.INSTANCE.isGooglePlayServicesAvailable(serviceProvider.app.context, 12451000);
        // Only a code of zero goes on to bundle; every other value takes the warning path.
        if (errorCode != 0) {
            inst.app.getLogger().warn.logMessage("Not bundling data. Service unavailable or out of date");

            AnalyticsUtils serviceProvider2 = inst.app.getEventStore();
            // Replying with an empty array means the receiver is answered on the failure branch as
            // well as the success branch.
            byte[] data = new byte[]{};
            serviceProvider2.replyWithBytes(bundle, data);
        } else {
            inst.runOrQueue(new BundleTask(inst, info, packageName, bundle));
        }
    }
}
