/*
 * Replays one save-instance-state call: register passes the stored activity and bundle to the
 * given callbacks' onActivitySaveInstanceState.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class SaveInstanceStateEvent implements LifecycleRegistrar2 {
    public final Activity activity;
    public final Bundle outState;

    public SaveInstanceStateEvent(Activity activity, Bundle outState) {
        this.activity = activity;
        this.outState = outState;
    }

    @Override
    public final void register(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivitySaveInstanceState(this.activity, this.outState);
    }
}
