/*
 * Adapts one Activity to the registrar interface: registering callbacks reports that activity to
 * them as resumed at once, and the callbacks are not kept.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;

public final class ActivityResumeDispatcher implements LifecycleRegistrar2 {
    public final Activity activity;

    public ActivityResumeDispatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void register(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityResumed(this.activity);
    }
}
