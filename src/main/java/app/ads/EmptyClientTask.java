package app.ads;

import tasks.TaskCompletionSource;

/**
 * ClearcutEventLogger's setup step when logging is disabled (GlasInitTask is the enabled one):
 * completes the client task with a client that has no clearcut binder, so nothing is sent.
 */
public final class EmptyClientTask implements Runnable {
    public final TaskCompletionSource<ClearcutLogRequest> result;

    public EmptyClientTask(TaskCompletionSource<ClearcutLogRequest> result) {
        this.result = result;
    }

    @Override
    public final void run() {
        this.result.setResult(new ClearcutLogRequest(null));
    }
}
