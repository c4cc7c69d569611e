/*
 * Builds a new EventsProviderImpl on each provide call from the bridge and context providers and a
 * shared executor.
 */
package app.ads;

import app.util.ThreadUtils;

import android.content.Context;


public final class EventsProviderFactory2 implements Provider2 {
    public final Provider2<AnalyticsBridge> eventsProvider;
    public final Provider2<Context> contextProvider;

    public EventsProviderFactory2(Provider2<AnalyticsBridge> eventsProvider, Provider2<TaskExecutor> executorProvider, Provider2<Context> contextProvider) {
        this.eventsProvider = eventsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object provide() {
        AnalyticsBridge bridge = eventsProvider.provide();
        // The executor comes from the static TaskExecutors.activeViewDispatcher, not from a
        // provider, and checkNotNull guards against it being unset.
        TaskExecutor executor = TaskExecutors.activeViewDispatcher;
        ThreadUtils.checkNotNull(executor);
        Context context = contextProvider.provide();
        return new EventsProviderImpl(bridge, executor, context);
    }
}
