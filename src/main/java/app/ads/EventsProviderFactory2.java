package app.ads;

import android.content.Context;

import common.ThreadUtils;

public final class EventsProviderFactory2 implements Supplier {
    public final Provider2<AnalyticsBridge> eventsProvider;
    public final Provider2<Context> contextProvider;

    public EventsProviderFactory2(Provider2<AnalyticsBridge> eventsProvider, Provider2<TaskExecutor> executorProvider, Provider2<Context> contextProvider) {
        this.eventsProvider = eventsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        AnalyticsBridge bridge = eventsProvider.provide();
        // The executor always comes from VIEWABILITY_SCHEDULER and not from a provider.
        TaskExecutor executor = TaskExecutors.VIEWABILITY_SCHEDULER;
        ThreadUtils.requireNonNull(executor);
        // Throws ClassCastException unless contextProvider is a ContextSupplier.
        Context context = ((ContextSupplier) contextProvider).getContext();
        return new EventsProviderImpl(bridge, executor, context);
    }
}
