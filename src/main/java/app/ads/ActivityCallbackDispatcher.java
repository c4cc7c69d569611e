/*
 * Forwards every activity lifecycle callback from an Application to a delegate that is held only
 * through a weak reference, so registering this object does not keep the delegate reachable. Each
 * callback wraps its arguments in a small event object and passes it to dispatch. If the delegate
 * is still live, dispatch hands it to the event; if the delegate is gone, dispatch unregisters
 * this object from the application.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;


import java.lang.ref.WeakReference;
import ads.debug.AdLog;

public final class ActivityCallbackDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak, so the delegate can still be garbage collected; a cleared reference is the signal to
     * stop listening.
     */
    public final WeakReference<Application.ActivityLifecycleCallbacks> callbackRef;
    public final Application application;
    /**
     * Guards the unregister call so it runs at most once, even if more callbacks arrive after the
     * delegate has been cleared.
     */
    public boolean unregistered;

    public final void dispatch(LifecycleRegistrar2 event) {
        // Any exception from the delegate or from unregistering is logged and swallowed, not
        // thrown back into the framework callback.
        try {
            Application.ActivityLifecycleCallbacks callback = this.callbackRef.get();
            if (callback != null) {
                event.register(callback);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception e) {
            AdLog.errorWithThrowable("Error while dispatching lifecycle callback.", e);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.dispatch(new ActivityStartNotifier(activity));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.dispatch(new ActivityCreatedEvent(activity, savedInstanceState));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.dispatch(new ActivityDestroyedEvent(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.dispatch(new ActivityStopper(activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outInstanceState) {
        this.dispatch(new SaveInstanceStateEvent(activity, outInstanceState));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.dispatch(new ActivityPauser(activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.dispatch(new ActivityResumeDispatcher(activity));
    }

    public ActivityCallbackDispatcher(Application application, Application.ActivityLifecycleCallbacks delegate) {
        super();
        this.unregistered = false;
        this.callbackRef = new WeakReference<>(delegate);
        this.application = application;
    }
}
