package app.ads;

import android.app.Activity;
import android.app.Application;

public final class ActivityPauseCallback implements LifecycleRegistrar {
    public final Activity activity;

    public ActivityPauseCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityPaused(this.activity);
    }
}
