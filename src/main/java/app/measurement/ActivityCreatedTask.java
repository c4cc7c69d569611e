/*
 * Forwards an activity's creation to the measurement service held by the forwarder's host, passing
 * the activity in an ObjectWrapper, its saved state and the time field from Task2. The service is
 * read in execute, not in the constructor, so the task uses whatever service the host holds when
 * it runs.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;

import app.ads.MainThreadGuard;
import app.ads.ObjectWrapper;

/** Tells the measurement service that an activity was created. */
public final class ActivityCreatedTask extends Task2 {
    public final ActivityLifecycleForwarder forwarder;
    public final Bundle savedInstanceState;
    public final Activity activity;

    public ActivityCreatedTask(ActivityLifecycleForwarder forwarder, Bundle savedInstanceState, Activity activity) {
        super(forwarder.host, true);
        this.forwarder = forwarder;
        this.savedInstanceState = savedInstanceState;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        MeasurementService service = forwarder.host.service;
        MainThreadGuard.ParcelUtils.checkNotNull(service);
        service.onActivityCreated(new ObjectWrapper<>(activity), savedInstanceState, time);
    }
}
