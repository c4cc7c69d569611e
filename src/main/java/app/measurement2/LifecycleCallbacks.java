package app.measurement2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The activity callbacks measurement registers on the application: screens follow the resumed
 * activity, and resume and pause drive engagement time and sessions.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final MeasurementManager manager;

    public LifecycleCallbacks(MeasurementManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        AppMeasurement app = this.manager.app;
        app.getDeviceStore().onActivityResumed(activity);
        app.getModuleRegistry().execute(new ActivityResumeTask(app.getServiceHandlerManager(), app.clock.elapsedRealtime()));
    }

    /**
     * The time in front is reported as engagement, the pause starts the session timeout, and if
     * no activity resumes within two seconds the app counts as gone to the background.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        AppMeasurement app = this.manager.app;
        app.getDeviceStore().onActivityPaused(activity);
        app.getModuleRegistry().execute(new LongSetterTask(app.getServiceHandlerManager(), app.clock.elapsedRealtime()));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.manager.app.getDeviceStore().onActivityDestroyed(activity);
    }
}
