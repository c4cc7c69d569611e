/*
 * Holds one activity and, when register is given a lifecycle callbacks object, immediately reports
 * that activity to it as paused.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;

public final class ActivityPauser implements LifecycleRegistrar2 {
    public final Activity activity;

    public ActivityPauser(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void register(Application.ActivityLifecycleCallbacks notifier) {
        notifier.onActivityPaused(activity);
    }
}
