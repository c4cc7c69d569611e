/*
 * Loader state made of a single-thread executor for load work, the current load job and any fatal
 * IOException. A non-null job means a load is in progress.
 */
package app.ads;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

public final class LoaderState {
    /**
     * The two shared result markers differ only in their first number; both carry Long.MIN_VALUE +
     * 1 as their long value.
     */
    public static final CountedValue retryNow = new CountedValue(2, -9223372036854775807L);
    public static final CountedValue retryLater = new CountedValue(3, -9223372036854775807L);
    public final ExecutorService executor = BuildInfo.newSingleThreadExecutor("ExoPlayer:Loader:ProgressiveMediaPeriod");
    public LoadJob<?> loader;
    public IOException fatalError;

    public final boolean isLoading() {
        return this.loader != null;
    }
}
