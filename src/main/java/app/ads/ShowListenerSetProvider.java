/*
 * On each provide() call, takes the listener set from its provider, which must be a SetFactory,
 * and returns a new ListenerSetProvider over it.
 */
package app.ads;

import java.util.Set;

public final class ShowListenerSetProvider implements Provider2 {
    public final Provider2<Set<FutureAdapter<ShowListener>>> listenersProvider;

    public ShowListenerSetProvider(Provider2<Set<FutureAdapter<ShowListener>>> listeners) {
        this.listenersProvider = listeners;
    }

    @Override
    public final Object provide() {
        Set set = ((SetFactory) this.listenersProvider).provide();
        return new ListenerSetProvider(set);
    }
}
