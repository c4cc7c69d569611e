package app.ads;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import ads.debug.AdLog;

/**
 * The CSI (client-side instrumentation) reporter: ads' timing metrics are queued here (a web view
 * offers its metrics when it is released) and a background thread takes them off the queue one
 * by one. The timing server the SDK pings can't be had here, so each taken metric set goes to the
 * debug log. AdsManager makes one only while CSI is enabled.
 */
public final class CsiReporter {
    public final BlockingQueue<MetricsConfig> queue = new LinkedBlockingQueue<>();
    public final Thread worker;

    public CsiReporter() {
        this.worker = new Thread(this::drain, "CsiReporter");
        this.worker.setDaemon(true);
        this.worker.start();
    }

    private void drain() {
        while (true) {
            MetricsConfig config;
            try {
                config = queue.take();
            } catch (InterruptedException e) {
                AdLog.warnWithThrowable("CsiReporter:reporter interrupted", e);
                return;
            }
            if (config.enabled) {
                AdLog.verbose("CSI metrics for " + config.adUnitId);
            }
        }
    }
}
