/*
 * Supplies deferred work by submitting a ContextServiceCallable built from this object to the
 * given executor. The callable can then read the stored context and name set.
 */
package app.ads;

import android.content.Context;

import java.util.Set;

public final class ContextServiceSource implements AsyncSupplier {
    public final Context context;
    public final TaskExecutor provider;
    public final Set<String> names;

    public ContextServiceSource(TaskExecutor provider, Context context, Set<String> set) {
        this.provider = provider;
        this.context = context;
        this.names = set;
    }

    @Override
    public final Deferred get() {
        return this.provider.submit(new ContextServiceCallable(this));
    }
}
