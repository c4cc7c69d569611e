package v6;

import java.util.concurrent.Executor;

/**
 * The crash-reporting core: the background worker its initialization runs on, and whether, once
 * initialized, it collects crash reports.
 */
public final class CrashlyticsCore {
    public final Executor backgroundWorker;
    public volatile boolean collectingReports;

    public CrashlyticsCore(Executor backgroundWorker) {
        this.backgroundWorker = backgroundWorker;
    }
}
