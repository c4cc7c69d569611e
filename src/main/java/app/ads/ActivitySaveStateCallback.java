/*
 * Replays a save-instance-state event by holding an activity and its bundle, then passing both to
 * onActivitySaveInstanceState of whatever callbacks register() receives.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivitySaveStateCallback implements LifecycleRegistrar2 {

    public final Activity activity;
    public final Bundle savedState;

    public ActivitySaveStateCallback(Activity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
    }


    @Override
    public final void register(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivitySaveInstanceState(this.activity, this.savedState);
    }

}
