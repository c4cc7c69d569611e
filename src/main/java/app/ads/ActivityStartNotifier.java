package app.ads;

import android.app.Activity;
import android.app.Application;

/**
 * Replays an activity-started event with the stored activity to each callback given.
 */
public final class ActivityStartNotifier implements LifecycleEvent {
    public final Activity activity;

    public ActivityStartNotifier(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void notifyStarted(Application.ActivityLifecycleCallbacks callback) {
        callback.onActivityStarted(this.activity);
    }
}
