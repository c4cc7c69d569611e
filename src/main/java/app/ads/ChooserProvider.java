package app.ads;

import java.util.concurrent.Executor;

public final class ChooserProvider implements Supplier {
    public final Provider2<DiskCache> diskCacheProvider;
    public final Provider2<MemoryCache> memoryCacheProvider;

    public ChooserProvider(Provider2<DiskCache> diskCacheProvider, Provider2<Executor> executorProvider, Provider2<MemoryCache> memoryCacheProvider) {
        this.diskCacheProvider = diskCacheProvider;
        this.memoryCacheProvider = memoryCacheProvider;
    }

    @Override
    public final Object get() {
        // Both caches are fetched on every call, although only one of them is used.
        DiskCache diskCache = this.diskCacheProvider.get();
        TaskExecutor taskExecutor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(taskExecutor);
        MemoryCache memoryCache = this.memoryCacheProvider.get();
        // The flag is read on each call, so a flag change affects later instances but not earlier
        // ones.
        return ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.useSecondaryProvider).booleanValue() ? new FutureAdapter<>(memoryCache, taskExecutor) : new FutureAdapter<>(diskCache, taskExecutor);
    }
}
