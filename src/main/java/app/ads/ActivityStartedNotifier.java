/*
 * Replays a started event: register immediately calls onActivityStarted on the given callbacks
 * with the stored activity, without keeping the callbacks.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;

public final class ActivityStartedNotifier implements LifecycleRegistrar2
{
    public final Activity activity;

    public ActivityStartedNotifier(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void register(Application.ActivityLifecycleCallbacks watcher)
    {
        watcher.onActivityStarted(activity);
    }
}
