package app.ads;

import android.os.Bundle;

public final class PreloadTask implements AsyncLoader<BundleMerger> {
    public final TaskExecutor executor;
    public final Bundle extras;

    public PreloadTask(TaskExecutor executor, Bundle extras) {
        this.executor = executor;
        this.extras = extras;
    }

    @Override
    public final Deferred<BundleMerger> load() {
        return executor.submit(new BundleLoadTask(this));
    }
}
