package app.ads;

import ads.internal.AdServices;

/**
 * Reports that an ad's page sent a gmsg for which no handler is registered (AdWebViewClient runs
 * it when that reporting is on): the gmsg path, without its leading slash, goes to the CSI
 * reporter as a metric set of its own.
 */
public final class MissingHandlerTask implements Runnable {
    public final String path;

    public MissingHandlerTask(String path) {
        this.path = path;
    }

    @Override
    public final void run() {
        CsiReporter reporter = AdServices.INSTANCE.cacheStore.getCsiReporter();
        if (reporter == null) {
            return;
        }
        MetricsConfig metrics = new MetricsConfig(true, null);
        metrics.putString("missing_gmsg_handler", this.path);
        reporter.queue.offer(metrics);
    }
}
