/*
 * Provider that wraps the listener set in a new ContextListenerSet on each call.
 */
package app.ads;

import java.util.Set;

public final class ListenerSetProvider2 implements Provider2 {
    public final Provider2<Set<FutureAdapter<ContextLifecycle>>> listeners;

    public ListenerSetProvider2(Provider2<Set<FutureAdapter<ContextLifecycle>>> provider) {
        this.listeners = provider;
    }

    @Override
    public final Object provide() {
        // The cast requires the injected provider to be a SetFactory; any other type fails with
        // ClassCastException.
        Set set = ((SetFactory) this.listeners).provide();
        return new ContextListenerSet(set);
    }
}
