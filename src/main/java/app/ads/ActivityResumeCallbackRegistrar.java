package app.ads;

import android.app.Activity;
import android.app.Application;

public final class ActivityResumeCallbackRegistrar implements LifecycleRegistrar {
    public final Activity activity;

    public ActivityResumeCallbackRegistrar(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityResumed(this.activity);
    }
}
