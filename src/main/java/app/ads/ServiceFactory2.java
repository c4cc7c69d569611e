/*
 * Builds an EventPublisher from four injected providers, asking each of them for a value every
 * time provide is called, so each call yields a new publisher.
 */
package app.ads;

public final class ServiceFactory2 implements Provider2 {
    public final Provider2<AdListener2> authProvider;
    public final Provider2<AsyncDispatcher> configProvider;
    public final Provider2<CacheProvider> cacheProvider;
    public final Provider2<HeaderValue> networkProvider;

    public ServiceFactory2(Provider2<AdListener2> authProvider, Provider2<AsyncDispatcher> configProvider, Provider2<CacheProvider> cacheProvider, Provider2<HeaderValue> networkProvider) {
        this.authProvider = authProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public final Object provide() {
        // The providers are queried in constructor-argument order, and their results are passed on
        // in that same order. A failure in any provider propagates, and no publisher is made.
        AdListener2 auth = authProvider.provide();
        AsyncDispatcher config = configProvider.provide();
        CacheProvider cache = cacheProvider.provide();
        HeaderValue header = networkProvider.provide();
        return new EventPublisher(auth, config, cache, header);
    }
}
