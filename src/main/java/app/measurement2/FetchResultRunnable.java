package app.measurement2;

import java.util.Map;

/** Hands the outcome of an HttpFetchTask to its AppMeasurement, on the measurement worker thread. */
public final class FetchResultRunnable implements Runnable {
    public final HttpFetchTask task;
    public final int status;
    public final Exception error;
    public final byte[] body;
    public final Map headers;

    public FetchResultRunnable(HttpFetchTask task, int status, Exception error, byte[] body, Map headers) {
        this.task = task;
        this.status = status;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final void run() {
        task.callback.target.onDeepLinkFetched(task.name, status, error, body, headers);
    }
}
