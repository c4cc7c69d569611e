/*
 * Runnable that loads a ClearcutLogRequest named "GLAS" with the stored context and completes the
 * task source with it; if load throws, the source is never completed.
 */
package app.ads;

import android.content.Context;

import tasks.TaskCompletionSource;

public final class GlasInitTask implements Runnable {
    public final Context context;
    public final TaskCompletionSource configHolder;

    public GlasInitTask(Context ctx, TaskCompletionSource configHolder) {
        this.context = ctx;
        this.configHolder = configHolder;
    }

    @Override
    public final void run() {
        ClearcutLogRequest config = ClearcutLogRequest.load(this.context, "GLAS", null);
        this.configHolder.setResult(config);
    }
}
