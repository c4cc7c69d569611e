/*
 * Runs on the facade's executor and passes the activity, wrapped in an ObjectWrapper, to the
 * core's service, together with the screen name and class and the creation time.
 */
package app.measurement;

import android.app.Activity;

import app.ads.MainThreadGuard;
import app.ads.ObjectWrapper;

/** Tells the measurement service which screen the user sees. */
public final class SetCurrentScreenTask extends Task2 {
    public final MediaSessionCore owner;
    public final Activity activity;
    public final String screenName;
    public final String screenClass;

    public SetCurrentScreenTask(MediaSessionCore owner, Activity activity, String screenName, String screenClass) {
        super(owner, true);
        this.owner = owner;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public final void execute() {
        MeasurementService service = owner.service;
        MainThreadGuard.ParcelUtils.checkNotNull(service);
        // The time is the one Task2 took in its constructor, so a delayed run still reports when
        // the call was made.
        service.setCurrentScreen(new ObjectWrapper<>(activity), screenName, screenClass, time);
    }
}
