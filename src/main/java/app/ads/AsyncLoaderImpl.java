/*
 * Supplies LoadResult asynchronously: each get() submits a new SnapshotCallable built around this
 * instance, whose fields carry the ad config, settings and signal config, and returns the
 * executor's Deferred without caching it.
 */
package app.ads;

public final class AsyncLoaderImpl implements AsyncSupplier<LoadResult> {
    public final SignalConfig loaderConfig;
    public final  AdConfig2 adConfig;
    public final  TaskExecutor executor;

    public final  AppSettings settings;

    public AsyncLoaderImpl(TaskExecutor executor, AdConfig2 adConfig, AppSettings settings, SignalConfig loaderConfig) {
        this.executor = executor;
        this.adConfig = adConfig;
        this.settings = settings;
        this.loaderConfig = loaderConfig;
    }

    @Override
    public final Deferred<LoadResult> get() {
        return this.executor.submit(new SnapshotCallable(this));
    }
}
