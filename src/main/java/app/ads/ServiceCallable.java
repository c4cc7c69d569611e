/*
 * Callable that builds a new ExperimentIdsApplier from the owning FeedSource's names, read when
 * call runs rather than at construction.
 */
package app.ads;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    public final FeedSource owner;

    @Override
    public final Object call() {
        FeedSource source = this.owner;
        return new ExperimentIdsApplier(source.names);
    }

    public ServiceCallable(FeedSource feedSource) {
        this.owner = feedSource;
    }
}
