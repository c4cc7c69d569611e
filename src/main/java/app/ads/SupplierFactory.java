package app.ads;

import java.util.concurrent.Executor;

import util.checks.ThreadUtils;

public final class SupplierFactory implements Provider5 {

    public final Provider2<DiskCache> cachedSupplier;
    public final Provider2<MemoryCache> executorSupplier;

    /**
     * The executor argument is not kept; get always uses the default executor.
     */
    public SupplierFactory(
            Provider2<DiskCache> diskCache,
            Provider2<Executor> executor,
            Provider2<MemoryCache> memoryCache) {
        this.cachedSupplier = diskCache;
        this.executorSupplier = memoryCache;
    }

    @Override
    public final Object get() {
        // Both caches are obtained on every call before the flag picks one: true selects memory,
        // otherwise disk.
        DiskCache disk = this.cachedSupplier.provide();
        TaskExecutor dispatcher = TaskExecutors.defaultExecutor;
        ThreadUtils.checkNotNull(dispatcher);
        MemoryCache memory = this.executorSupplier.provide();
        Flag<Boolean> flag = AdFlags.V4;
        return AppSettings2.INSTANCE.tertiary.get(flag).booleanValue()
                ? new Pair2<>(memory, dispatcher)
                : new Pair2<>(disk, dispatcher);
    }
}
