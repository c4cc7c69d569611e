package app.ads;

/**
 * Runs one analytics call of the bridge against the measurement service; a failure turns the
 * integration off through the bridge's error handling.
 */
public final class QueuedRunner implements Runnable {
    public final AnalyticsBridge bridge;
    public final WebViewAction task;
    public final String method;

    public QueuedRunner(AnalyticsBridge bridge, WebViewAction task, String method) {
        this.bridge = bridge;
        this.task = task;
        this.method = method;
    }

    @Override
    public final void run() {
        try {
            this.task.run(this.bridge.analytics.get());
        } catch (Exception e) {
            this.bridge.handleError(this.method, false);
        }
    }
}
