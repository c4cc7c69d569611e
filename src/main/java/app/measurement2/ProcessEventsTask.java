/*
 * Runnable that checks that the measurement state is initialized and ready, then reads a status
 * record with getStatus(false). It then passes the app id, origin, that record, the enabled flag
 * and the receiver to runOrQueue inside a ProcessTask.
 */
package app.measurement2;

import app.measurement.BundleReceiver;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ProcessEventsTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final BundleReceiver callback;
    public final String appId;
    public final String origin;
    public final boolean enabled;

    public ProcessEventsTask(AppMeasurementDynamiteService service, BundleReceiver callback, String appId, String origin, boolean enabled) {
        this.service = service;
        this.callback = callback;
        this.appId = appId;
        this.origin = origin;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        MeasurementServiceClient inst = service.appMeasurement.getAppMeasurementState();
        BundleReceiver bundle = this.callback;
        String appId = this.appId;
        String origin = this.origin;
        boolean enabled = this.enabled;

        inst.checkInitialized();
        inst.checkReady();

        // The status is read here, before the ProcessTask is built, so the task receives the
        // record obtained at this point instead of fetching one itself.
        ParcelableRecord data = inst.getStatus(false);
        inst.runOrQueue(new ProcessTask(inst, appId, origin, data, enabled, bundle));
    }

}
