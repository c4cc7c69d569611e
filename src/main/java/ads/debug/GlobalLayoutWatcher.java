/*
 * Registers one global-layout listener in two places: the activity window's decor-view observer
 * and TimerFactory.register, together with the view. The attached flag makes attach act only once
 * until detach clears it. detach removes the listener only from the activity's observer and leaves
 * the TimerFactory registration in place. Observer steps are skipped when the activity, its window
 * or its decor view is missing.
 */
package ads.debug;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import ads.internal.AdServices;
import app.ads.TimerFactory;

public final class GlobalLayoutWatcher {

    public final ViewTreeObserver.OnGlobalLayoutListener listener;
    public final View view;

    public Activity activity;
    public boolean attached;
    public boolean reported;
    public boolean enabled;

    public final void detach() {
        Activity activity = this.activity;
        if (activity != null) {
            // With a null activity this method does nothing, leaving attached true if attach had
            // set it.
            if (this.attached) {
                ViewTreeObserver.OnGlobalLayoutListener listener = this.listener;
                ViewTreeObserver observer = observerOf(activity);
                if (observer != null) {
                    ApiLevelHelper settings = AdServices.INSTANCE.settings;
                    observer.removeOnGlobalLayoutListener(listener);
                }
                this.attached = false;
            }
        }
    }

    public final void attach() {
        if (!this.attached) {
            Activity activity = this.activity;
            if (activity != null) {
                ViewTreeObserver.OnGlobalLayoutListener listener = this.listener;
                ViewTreeObserver observer = observerOf(activity);
                if (observer != null) {
                    observer.addOnGlobalLayoutListener(listener);
                }
            }
            // TimerFactory registration and attached = true happen even when activity is null or
            // no observer was found.
            AdServices services = AdServices.INSTANCE;
            TimerFactory registry = services.timerFactory;
            View view = this.view;
            ViewTreeObserver.OnGlobalLayoutListener listener = this.listener;
            TimerFactory.register(view, listener);
            this.attached = true;
        }
    }

    public GlobalLayoutWatcher(Activity activity, View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        super();
        this.activity = activity;
        this.view = view;
        this.listener = listener;
    }

    /**
     * Returns null when the activity has no window or no decor view yet, which callers check
     * before using the observer.
     */
    public static ViewTreeObserver observerOf(Activity activity) {
        ViewTreeObserver observer;
        Window window = activity.getWindow();
        if (window == null) {
            observer = null;
        } else {
            View view = window.getDecorView();
            observer = view == null ? null : view.getViewTreeObserver();
        }
        return observer;
    }
}
