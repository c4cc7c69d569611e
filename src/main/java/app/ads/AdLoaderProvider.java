/*
 * Supplies a Result asynchronously: each get submits a new Task2, given this provider and so its
 * client and context, to the TaskExecutor and returns the Deferred it produces.
 */
package app.ads;

import android.content.Context;

public final class AdLoaderProvider implements AsyncSupplier<Result> {
    public final TaskExecutor client;
    public final Context context;

    public AdLoaderProvider(final TaskExecutor client, final Context context) {
        this.client = client;
        this.context = context;
    }

    @Override
    public final Deferred<Result> get() {
        return this.client.submit(new Task2(this));
    }
}
