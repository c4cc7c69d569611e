/*
 * On each call, builds a new LazyFutureLoader over the store of the CacheStore that the wrapped
 * provider returns.
 */
package app.ads;

public final class InfoSupplier implements Provider2 {
    public final Provider2<CacheStore> cacheStoreProvider;

    @Override
    public final Object provide() {
        CacheStore cacheStore = this.cacheStoreProvider.provide();
        return new LazyFutureLoader(cacheStore.store);
    }

    public InfoSupplier(Provider2<CacheStore> cacheStore) {
        this.cacheStoreProvider = cacheStore;
    }
}
