/*
 * Tracks foreground and background state for the whole process through one shared instance
 * registered on the Application. A UI_HIDDEN memory trim switches the state to background. The
 * next activity creation or resume switches it back. Each real switch notifies a snapshot of the
 * listeners on the thread that delivered the event.
 */
package api.internal;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tells whether the app is in the background: it goes there when its UI is hidden and comes back
 * with the next activity created or resumed. Listeners hear of each change.
 */
public final class ConditionalUserProperty implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    /**
     * The monitor of this single instance guards both initialized and access to listeners.
     */
    public static final ConditionalUserProperty instance = new ConditionalUserProperty();

    /**
     * Starts false, so the app counts as foreground until the first UI_HIDDEN trim.
     */
    public final AtomicBoolean background = new AtomicBoolean();
    /**
     * Set by every transition and cleared nowhere in this class.
     */
    public final AtomicBoolean started = new AtomicBoolean();
    public final ArrayList<Callback> listeners = new ArrayList<>();
    public boolean initialized;

    public interface Callback {
        void onConnectionStateChanged(boolean background);
    }

    /**
     * Repeated calls register the callbacks only once. Registering twice would deliver every event
     * twice and could double notifications.
     */
    public static void initialize(Application application) {
        synchronized (instance) {
            if (!instance.initialized) {
                application.registerActivityLifecycleCallbacks(instance);
                application.registerComponentCallbacks(instance);
                instance.initialized = true;
            }
        }
    }

    /**
     * The listeners are copied under the lock and called outside it. That way a listener can block
     * without holding the lock, and a list change made under the lock during delivery does not
     * affect the current round.
     */
    public void notifyListeners(boolean isBackground) {
        ArrayList<Callback> current;
        synchronized (instance) {
            current = new ArrayList<>(listeners);
        }
        for (Callback callback : current) {
            callback.onConnectionStateChanged(isBackground);
        }
    }

    public void onForeground() {
        // compareAndSet lets only one caller see the change from true to false, so simultaneous
        // creates or resumes send a single notification.
        boolean wasBackground = background.compareAndSet(true, false);
        started.set(true);
        if (wasBackground) {
            notifyListeners(false);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        onForeground();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        onForeground();
    }

    @Override
    public void onTrimMemory(int level) {
        // Only the exact UI_HIDDEN level counts, and every other trim level is ignored.
        // compareAndSet from false to true sends one notification per trip into the background.
        if (level == TRIM_MEMORY_UI_HIDDEN && background.compareAndSet(false, true)) {
            started.set(true);
            notifyListeners(true);
        }
    }

    /**
     * The other lifecycle and component callbacks do not affect the state.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
