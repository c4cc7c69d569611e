package app.ads;

import java.util.concurrent.Callable;

/**
 * The background part of a PreloadTask: wraps the task's extras in the BundleMerger that adds them
 * to a request bundle.
 */
public final class BundleLoadTask implements Callable<BundleMerger> {
    public final PreloadTask task;

    public BundleLoadTask(PreloadTask task) {
        this.task = task;
    }

    @Override
    public final BundleMerger call() {
        return new BundleMerger(this.task.extras);
    }
}
