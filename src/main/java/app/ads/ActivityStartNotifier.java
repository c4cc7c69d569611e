/*
 * Acts as a lifecycle registrar that keeps no callback and instead at once calls its start hook
 * with the stored activity.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;

public final class ActivityStartNotifier implements LifecycleRegistrar2 {
    public final Activity activity;

    public ActivityStartNotifier(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void register(Application.ActivityLifecycleCallbacks callback) {
        callback.onActivityStarted(this.activity);
    }
}
