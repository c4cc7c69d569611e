/*
 * Builds a new FlagsAccessor on each provide call, wrapping the CacheProvider fetched from the
 * injected provider.
 */
package app.ads;

public final class DeviceInfoProvider implements Provider2 {
    public final Provider2<CacheProvider> cacheProvider;

    public DeviceInfoProvider(Provider2<CacheProvider> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object provide() {
        CacheProvider cache = this.cacheProvider.provide();
        return new FlagsAccessor(cache);
    }
}
