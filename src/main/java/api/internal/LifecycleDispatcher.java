/*
 * Replays lifecycle steps on a callback up to the state the LifecycleState has reached. This lets
 * a callback registered late still receive onCreate, onStart, onResume and onStop, in that order.
 */
package api.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleDispatcher implements Runnable {

    public final String bundleKey;
    public final LifecycleState lifecycle;
    public final LifecycleCallback callback;

    public LifecycleDispatcher(LifecycleState lifecycle, LifecycleCallback callback, String bundlekey) {
        this.lifecycle = lifecycle;
        this.callback = callback;
        this.bundleKey = bundlekey;
    }

    @Override
    public final void run() {
        // Any state above 0 means creation has already happened. The bundle saved under bundleKey
        // is passed if a saved state exists; otherwise null is passed.
        if (lifecycle.state > 0) {
            LifecycleCallback lifecyclecallback = callback;
            Bundle bundle;
            if (lifecycle.savedState != null)
                bundle = lifecycle.savedState.getBundle(bundleKey);
            else
                bundle = null;
            lifecyclecallback.onCreate(bundle);
        }
        // Each threshold adds one more step. Example: state 3 yields onCreate, onStart and
        // onResume, but not onStop.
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
