/*
 * Chooses the cache handed out by flag: provide fetches both caches on every call, then wraps the
 * memory cache when V4 is on, else the disk cache, with the default dispatcher.
 */
package app.ads;

import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class SupplierFactory implements Provider2 {

    public final Provider2<DiskCache> cachedSupplier;
    /**
     * Holds the memory cache provider; the constructor keeps no executor.
     */
    public final Provider2<MemoryCache> executorSupplier;

    public SupplierFactory(
            Provider2<DiskCache> diskCache,
            Provider2<Executor> executor,
            Provider2<MemoryCache> memoryCache) {
        this.cachedSupplier = diskCache;
        this.executorSupplier = memoryCache;
    }

    @Override
    public final Object provide() {
        DiskCache disk = this.cachedSupplier.provide();
        TaskExecutor dispatcher = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(dispatcher);
        MemoryCache memory = this.executorSupplier.provide();
        Flag<Boolean> flag = AdFlags.V4;
        return ServiceRegistry2.INSTANCE.tertiary.get(flag).booleanValue()
                ? new FutureAdapter<>(memory, dispatcher)
                : new FutureAdapter<>(disk, dispatcher);
    }
}
