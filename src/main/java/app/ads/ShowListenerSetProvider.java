package app.ads;

import java.util.Set;

public final class ShowListenerSetProvider implements Provider5 {
    public final Provider2<Set<FutureAdapter<ShowListener>>> listenersProvider;

    public ShowListenerSetProvider(Provider2<Set<FutureAdapter<ShowListener>>> listeners) {
        this.listenersProvider = listeners;
    }

    @Override
    public final Object get() {
        Set set = ((SetFactory) this.listenersProvider).build();
        return new ListenerSetProvider(set);
    }
}
