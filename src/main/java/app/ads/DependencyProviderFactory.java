package app.ads;

public final class DependencyProviderFactory implements InstanceFactory {
    public final Provider2<CacheProvider> dependencyProvider;
    public final Provider2<AsyncDispatcher> settingsProvider;

    public DependencyProviderFactory(Provider2<CacheProvider> dp, Provider2<AsyncDispatcher> sp) {
        this.dependencyProvider = dp;
        this.settingsProvider = sp;
    }

    @Override
    public final Object get() {
        // The dependency provider must be a ModelProvider, or the cast throws ClassCastException.
        return new CacheDispatchComponent(((ModelProvider) this.dependencyProvider).getCacheProvider(), this.settingsProvider.get());
    }
}
