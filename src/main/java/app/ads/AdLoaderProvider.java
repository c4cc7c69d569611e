package app.ads;

import android.content.Context;

public final class AdLoaderProvider implements AsyncLoader<Result> {
    public final TaskExecutor client;
    public final Context context;

    public AdLoaderProvider(final TaskExecutor client, final Context context) {
        this.client = client;
        this.context = context;
    }

    @Override
    public final Deferred<Result> load() {
        // Each call submits a new Task2, so results are not cached between loads.
        return this.client.submit(new Task2(this));
    }
}
