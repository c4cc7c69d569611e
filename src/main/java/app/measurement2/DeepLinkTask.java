package app.measurement2;

/**
 * Deferred deep link retrieval, tried on start-up while the metadata enables it: at most five
 * attempts, none once a link was retrieved. The request needs the advertising id, which this
 * program has no source for, so each attempt ends at that check.
 */
public final class DeepLinkTask implements Runnable {
    public static final int MAX_ATTEMPTS = 5;
    public final MeasurementManager manager;

    public DeepLinkTask(MeasurementManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        MeasurementManager manager = this.manager;
        manager.checkInitialized();
        manager.checkReady();
        MeasurementPrefs prefs = manager.app.getConfigManager();
        if (prefs.deepLinkRetrievalComplete.get()) {
            manager.app.getLogger().debug.logMessage("Deferred Deep Link already retrieved. Not fetching again.");
            return;
        }
        long attempts = prefs.deepLinkRetrievalAttempts.get();
        prefs.deepLinkRetrievalAttempts.set(attempts + 1L);
        if (attempts >= MAX_ATTEMPTS) {
            manager.app.getLogger().warn.logMessage("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
            prefs.deepLinkRetrievalComplete.set(true);
            return;
        }
        manager.app.getLogger().debug.logMessage("ADID unavailable to retrieve Deferred Deep Link. Skipping");
    }
}
