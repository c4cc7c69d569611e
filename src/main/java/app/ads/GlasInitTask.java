package app.ads;

import android.content.Context;

import tasks.ResultHolder;

/**
 * Loads the GLAS config and completes the holder's task with whatever load returns.
 */
public final class GlasInitTask implements Runnable {
    public final Context context;
    public final ResultHolder configHolder;

    public GlasInitTask(Context ctx, ResultHolder configHolder) {
        this.context = ctx;
        this.configHolder = configHolder;
    }

    @Override
    public final void run() {
        GlasConfig config = GlasConfig.load(this.context, "GLAS", null);
        this.configHolder.task.complete(config);
    }
}
