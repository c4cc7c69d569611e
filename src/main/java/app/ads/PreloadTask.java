/*
 * Each get call submits a new BundleLoadTask, built around this instance and its extras, to the
 * stored executor and returns its Deferred BundleMerger.
 */
package app.ads;

import android.os.Bundle;

public final class PreloadTask implements AsyncSupplier<BundleMerger> {
    public final TaskExecutor executor;
    public final Bundle extras;

    public PreloadTask(TaskExecutor executor, Bundle extras) {
        this.executor = executor;
        this.extras = extras;
    }

    @Override
    public final Deferred<BundleMerger> get() {
        return executor.submit(new BundleLoadTask(this));
    }
}
