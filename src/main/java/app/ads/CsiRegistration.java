package app.ads;

/**
 * Registers the app with the CSI reporter once AdsManager has made one: the app's first metrics
 * set, carrying the SDK version, goes on the reporter's queue.
 */
public final class CsiRegistration {
    public final AdsManager owner;

    public CsiRegistration(AdsManager owner) {
        this.owner = owner;
    }

    public final Runnable build() {
        return () -> {
            CsiReporter reporter = owner.getCsiReporter();
            if (reporter == null) {
                return;
            }
            AppSettings config;
            synchronized (owner.lock) {
                config = owner.config;
            }
            MetricsConfig metrics = new MetricsConfig(true, null);
            if (config != null) {
                metrics.putString("sdkVersion", config.afmaVersion);
            }
            reporter.queue.offer(metrics);
        };
    }
}
