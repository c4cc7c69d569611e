package app.ads;

/**
 * What DependencyProviderFactory builds on each call: the cache provider and the dispatcher,
 * kept as given. No caller in the tree reads a member of it.
 */
public final class CacheDispatchComponent {
    public final CacheProvider cacheProvider;
    public final AsyncDispatcher dispatcher;

    public CacheDispatchComponent(CacheProvider cacheProvider, AsyncDispatcher dispatcher) {
        this.cacheProvider = cacheProvider;
        this.dispatcher = dispatcher;
    }
}
