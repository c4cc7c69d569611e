/*
 * Provider that builds a new CacheDispatchComponent on each call from a CacheProvider and an
 * AsyncDispatcher taken from the two injected providers, in that order.
 */
package app.ads;

public final class DependencyProviderFactory implements Provider2 {
    public final Provider2<CacheProvider> dependencyProvider;
    public final Provider2<AsyncDispatcher> settingsProvider;

    public DependencyProviderFactory(Provider2<CacheProvider> dp, Provider2<AsyncDispatcher> sp) {
        this.dependencyProvider = dp;
        this.settingsProvider = sp;
    }

    @Override
    public final Object provide() {
        return new CacheDispatchComponent(this.dependencyProvider.provide(), this.settingsProvider.provide());
    }
}
