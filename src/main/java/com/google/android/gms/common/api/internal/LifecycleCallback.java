package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import api.internal.LifecycleFragment;
import api.internal.LifecycleState;
import api.internal.SecondLifecycleState;

/**
 * A callback kept by an activity's lifecycle fragment under a tag and told of the activity's
 * lifecycle stages. A callback added after a stage was reached is caught up by the fragment.
 */
public class LifecycleCallback {
    public final LifecycleFragment lifecycleFragment;

    protected LifecycleCallback(LifecycleFragment lifecycleFragment) {
        this.lifecycleFragment = lifecycleFragment;
    }

    /**
     * Returns the lifecycle fragment of the activity, adding one when it has none yet. A
     * FragmentActivity gets the support fragment, any other activity the platform fragment.
     */
    public static LifecycleFragment getFragment(Activity activity) {
        if (activity instanceof FragmentActivity) {
            return SecondLifecycleState.attach((FragmentActivity) activity);
        }
        return LifecycleState.attach(activity);
    }

    /** Called when the activity is created; the bundle is this callback's saved state, or null. */
    public void onCreate(Bundle savedState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
