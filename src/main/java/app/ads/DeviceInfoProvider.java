package app.ads;

public final class DeviceInfoProvider implements Supplier {
    public final Provider2<CacheProvider> cacheProvider;

    public DeviceInfoProvider(Provider2<CacheProvider> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // Each call creates a new cache. cacheProvider must be a CacheProviderFactory, or the cast
        // fails.
        CacheProvider cache = ((CacheProviderFactory) this.cacheProvider).createCache();
        return new FlagsAccessor(cache);
    }
}
