/*
 * Reports an activity's save-instance-state step to the measurement service, which answers through
 * the given BundleFuture. The activity is wrapped in an ObjectWrapper and sent with the inherited
 * time field.
 */
package app.measurement;

import android.app.Activity;

import app.ads.MainThreadGuard;
import app.ads.ObjectWrapper;

/** Tells the measurement service that an activity saves its state; the service answers the state to keep. */
public final class ActivitySaveTask extends Task2 {
    public final ActivityLifecycleForwarder forwarder;
    public final BundleFuture callback;
    public final Activity activity;

    public ActivitySaveTask(ActivityLifecycleForwarder forwarder, Activity activity, BundleFuture callback) {
        super(forwarder.host, true);
        this.forwarder = forwarder;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        MeasurementService service = forwarder.host.service;
        MainThreadGuard.ParcelUtils.checkNotNull(service);
        // The callback goes to the service with the call, and the service puts its answer into it.
        service.onActivitySaveInstanceState(new ObjectWrapper<>(activity), callback, time);
    }

    @Override
    public final void onFailure() {
        // If the task fails, the callback still gets an answer, null, instead of none.
        callback.onReceive(null);
    }
}
