/*
 * Runs on the measurement service the call that reports an activity's start, passing the activity
 * wrapped in an ObjectWrapper and the time field inherited from Task2.
 */
package app.measurement;

import android.app.Activity;

import app.ads.MainThreadGuard;
import app.ads.ObjectWrapper;

/** Tells the measurement service that an activity started. */
public final class ActivityStartedTask extends Task2 {
    public final ActivityLifecycleForwarder forwarder;
    public final Activity activity;

    public ActivityStartedTask(ActivityLifecycleForwarder forwarder, Activity activity) {
        super(forwarder.host, true);
        this.forwarder = forwarder;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // The service is read from the host when the task runs, not when it is built, so the task
        // uses whichever service the host holds at that moment.
        MeasurementService service = forwarder.host.service;
        MainThreadGuard.ParcelUtils.checkNotNull(service);
        service.onActivityStarted(new ObjectWrapper<>(activity), time);
    }
}
