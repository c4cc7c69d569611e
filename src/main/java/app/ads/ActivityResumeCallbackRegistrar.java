/*
 * Holds one Activity and, whenever register is called with lifecycle callbacks, calls their
 * onActivityResumed with that activity at once, as though it had just resumed.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;

public final class ActivityResumeCallbackRegistrar implements LifecycleRegistrar2 {
    public final Activity activity;

    public ActivityResumeCallbackRegistrar(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void register(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityResumed(this.activity);
    }
}
