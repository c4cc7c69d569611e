package v6;

import java.util.concurrent.Executor;

/**
 * The crash-reporting core: the background worker its initialization runs on (catch__3), and
 * whether, once initialized, it collects crash reports.
 */
public final class finally__2 {
    public final Executor catch__3;
    public volatile boolean collectingReports;

    public finally__2(Executor backgroundWorker) {
        this.catch__3 = backgroundWorker;
    }
}
