package app.ads;

import android.content.Context;

import java.util.Set;

/**
 * The ad's context-lifecycle listeners as one (ListenerSetProvider2 builds it from the app graph's
 * ContextLifecycle set): attach(context) tells every listener onDestroy(context) on its own
 * executor (ContextAwareInitializer); ServiceComponents.release detaches the ad with attach(null).
 */
public final class ContextListenerSet extends ListenerRegistry2<ContextLifecycle> {
    public ContextListenerSet(Set<FutureAdapter<ContextLifecycle>> listeners) {
        super(listeners);
    }

    public final void attach(Context context) {
        notifyListeners(new ContextAwareInitializer(context));
    }
}
