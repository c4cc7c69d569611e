/*
 * On each provide call, builds a FutureAdapter around either the memory cache or the disk cache,
 * using the default task dispatcher. A flag looked up in ServiceRegistry2 picks the cache.
 */
package app.ads;

import java.util.concurrent.Executor;
import app.util.ThreadUtils;

public final class ChooserProvider implements Provider2 {
    public final Provider2<DiskCache> diskCacheProvider;
    public final Provider2<MemoryCache> memoryCacheProvider;

    public ChooserProvider(Provider2<DiskCache> diskCacheProvider, Provider2<Executor> executorProvider, Provider2<MemoryCache> memoryCacheProvider) {
        this.diskCacheProvider = diskCacheProvider;
        this.memoryCacheProvider = memoryCacheProvider;
    }

    @Override
    public final Object provide() {
        // Both cache providers are invoked on every call, before the flag is read, even though
        // only one cache is wrapped.
        DiskCache diskCache = this.diskCacheProvider.provide();
        TaskExecutor taskExecutor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(taskExecutor);
        MemoryCache memoryCache = this.memoryCacheProvider.provide();
        // A true flag selects the memory cache; false selects the disk cache.
        return ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.useSecondaryProvider).booleanValue() ? new FutureAdapter<>(memoryCache, taskExecutor) : new FutureAdapter<>(diskCache, taskExecutor);
    }
}
