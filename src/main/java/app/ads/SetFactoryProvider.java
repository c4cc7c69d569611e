package app.ads;

import java.util.Set;

/**
 * Provides a DispatchingListener over the set its set factory builds, as CacheManagerFactory does
 * in place when it reads {@link #factory}.
 */
public final class SetFactoryProvider implements Provider2<DispatchingListener> {
    public final Provider2<Set<FutureAdapter<EventLogger2>>> factory;

    public SetFactoryProvider(Provider2<Set<FutureAdapter<EventLogger2>>> factory) {
        this.factory = factory;
    }

    @Override
    public final DispatchingListener provide() {
        return new DispatchingListener(factory.provide());
    }
}
