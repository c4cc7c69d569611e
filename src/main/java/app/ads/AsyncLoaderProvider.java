/*
 * Supplies an AppIndexingJsonMerger asynchronously by submitting a new AppIndexingLoadTask to the
 * task executor on each get call; the context and string arguments are not stored.
 */
package app.ads;

import android.content.Context;

public final class AsyncLoaderProvider implements AsyncSupplier<AppIndexingJsonMerger> {
    public final TaskExecutor loaderFactory;

    public AsyncLoaderProvider(Context context, String str, TaskExecutor taskExecutor) {
        this.loaderFactory = taskExecutor;
    }

    @Override
    public final Deferred<AppIndexingJsonMerger> get() {
        return this.loaderFactory.submit(new AppIndexingLoadTask(this));
    }
}
