/*
 * Despite its method name, register adds nothing: it reports a pause of the stored activity to
 * whichever callbacks object it is given.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;

public final class ActivityPauseCallback implements LifecycleRegistrar2 {
    public final Activity activity;

    public ActivityPauseCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void register(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityPaused(this.activity);
    }
}
