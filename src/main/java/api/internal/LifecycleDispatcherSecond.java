/*
 * Same replay as the other dispatcher, driven by a SecondLifecycleState. A callback added after
 * the host has advanced catches up through onCreate, onStart, onResume and onStop as far as the
 * recorded state allows.
 */
package api.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleDispatcherSecond implements Runnable {

    public final String bundleKey;
    public final SecondLifecycleState lifecycle;
    public final LifecycleCallback callback;

    public LifecycleDispatcherSecond(SecondLifecycleState secondlifecyclestate, LifecycleCallback lifecyclecallback, String s) {
        lifecycle = secondlifecyclestate;
        callback = lifecyclecallback;
        bundleKey = s;
    }

    @Override
    public final void run() {
        // A positive state triggers onCreate with the Bundle stored under bundleKey, or with null
        // when no saved state was kept.
        if (lifecycle.state > 0) {
            LifecycleCallback lifecyclecallback = callback;
            Bundle bundle = null;
            if (lifecycle.savedState != null)
                bundle = lifecycle.savedState.getBundle(bundleKey);
            lifecyclecallback.onCreate(bundle);
        }
        // Steps are cumulative. Example: state 4 gives all four calls, and state 2 stops after
        // onStart.
        if (lifecycle.state >= 2)
            callback.onStart();
        if (lifecycle.state >= 3)
            callback.onResume();
        if (lifecycle.state >= 4)
            callback.onStop();
        if (lifecycle.state >= 5) {
            if (callback == null)
                throw null;
        }
    }
}
