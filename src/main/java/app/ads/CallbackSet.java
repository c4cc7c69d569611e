package app.ads;

import java.util.Set;

/**
 * The registered ad lifecycle callbacks as one: each lifecycle event goes on to every callback of
 * the set, on the executor it was registered with.
 */
public final class CallbackSet extends ListenerRegistry2<LifecycleCallbacks3> implements LifecycleCallbacks3 {
    public CallbackSet(Set<FutureAdapter<LifecycleCallbacks3>> listeners) {
        super(listeners);
    }

    @Override
    public final void onPause() {
        notifyListeners(LifecycleCallbacks3::onPause);
    }

    @Override
    public final void onDestroy() {
        notifyListeners(LifecycleCallbacks3::onDestroy);
    }

    @Override
    public final void onResume() {
        notifyListeners(LifecycleCallbacks3::onResume);
    }

    @Override
    public final void onCreate() {
        notifyListeners(LifecycleCallbacks3::onCreate);
    }

    @Override
    public final void onEvent(RemoteInfoInterface eventData, String str, String str2) {
        notifyListeners(callbacks -> callbacks.onEvent(eventData, str, str2));
    }

    @Override
    public final void onReset() {
        notifyListeners(LifecycleCallbacks3::onReset);
    }
}
