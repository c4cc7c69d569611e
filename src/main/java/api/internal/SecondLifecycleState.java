/*
 * Keeps one headless androidx fragment per FragmentActivity, found through the support fragment
 * manager, and relays each lifecycle stage to callbacks keyed by unique tags. attach returns the
 * cached or tagged fragment or adds a new one; every stage updates state, then calls each callback
 * from a snapshot copy.
 */
package api.internal;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The headless support fragment that keeps the {@link LifecycleCallback}s of an activity and
 * passes on its lifecycle stages. state is 0 before create, then 1 created, 2 started, 3 resumed,
 * 4 stopped and 5 destroyed.
 */
public final class SecondLifecycleState extends Fragment implements LifecycleFragment {
    public static final String TAG = "SupportLifecycleFragmentImpl";

    /** One fragment per activity, also while the transaction that adds it is still pending. */
    public static final Map<Activity, WeakReference<SecondLifecycleState>> attached = new WeakHashMap<>();

    /**
     * LinkedHashMap keeps registration order for dispatch; synchronizing on this wrapper makes
     * check-then-put and copying atomic with its own methods.
     */
    public final Map<String, LifecycleCallback> callbacks = Collections.synchronizedMap(new LinkedHashMap<>());
    public int state;
    public Bundle savedState;

    public static SecondLifecycleState attach(FragmentActivity activity) {
        synchronized (attached) {
            WeakReference<SecondLifecycleState> reference = attached.get(activity);
            // A cleared reference or absent entry falls through to the fragment manager, so a
            // collected fragment is looked up again.
            SecondLifecycleState fragment = reference != null ? reference.get() : null;
            if (fragment != null) {
                return fragment;
            }
            fragment = (SecondLifecycleState) activity.getSupportFragmentManager().findFragmentByTag(TAG);
            // findFragmentByTag can return a fragment restored with the activity; one already
            // being removed is replaced, and commitAllowingStateLoss avoids an exception once
            // state was saved.
            if (fragment == null || fragment.isRemoving()) {
                fragment = new SecondLifecycleState();
                activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            }
            attached.put(activity, new WeakReference<>(fragment));
            return fragment;
        }
    }

    @Override
    public final void addCallback(String tag, LifecycleCallback callback) {
        synchronized (callbacks) {
            // A second add with the same tag throws, leaving the first callback in place.
            if (callbacks.containsKey(tag)) {
                throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
            }
            callbacks.put(tag, callback);
        }
        // state above 0 means create already ran, so the late callback gets a dispatcher posted to
        // the main looper instead of waiting for a stage it missed.
        if (state > 0) {
            new Handler(Looper.getMainLooper()).post(new LifecycleDispatcherSecond(this, callback, tag));
        }
    }

    @Override
    public final <T extends LifecycleCallback> T getCallbackOrNull(String tag, Class<T> type) {
        return type.cast(callbacks.get(tag));
    }

    @Override
    public final Activity getLifecycleActivity() {
        return getActivity();
    }

    public final List<Map.Entry<String, LifecycleCallback>> snapshot() {
        synchronized (callbacks) {
            return new ArrayList<>(callbacks.entrySet());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting state before dispatch means a callback registered from inside this loop takes
        // the posted-dispatcher path of addCallback.
        state = 1;
        savedState = savedInstanceState;
        for (Map.Entry<String, LifecycleCallback> entry : snapshot()) {
            // savedInstanceState is null on a first create; otherwise getBundle picks the
            // sub-bundle under the callback's tag, null if absent.
            entry.getValue().onCreate(savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        state = 2;
        for (Map.Entry<String, LifecycleCallback> entry : snapshot()) {
            entry.getValue().onStart();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        state = 3;
        for (Map.Entry<String, LifecycleCallback> entry : snapshot()) {
            entry.getValue().onResume();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        state = 4;
        for (Map.Entry<String, LifecycleCallback> entry : snapshot()) {
            entry.getValue().onStop();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        state = 5;
        for (Map.Entry<String, LifecycleCallback> entry : snapshot()) {
            entry.getValue().onDestroy();
        }
    }
}
