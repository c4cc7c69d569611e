package app.ads;

import android.content.Context;

/**
 * What EventsProviderFactory2 builds on each call: the analytics bridge, the active-view
 * dispatcher and the context, kept as given. No caller in the tree reads a member of it.
 */
public final class EventsProviderImpl {
    public final AnalyticsBridge bridge;
    public final TaskExecutor executor;
    public final Context context;

    public EventsProviderImpl(AnalyticsBridge bridge, TaskExecutor executor, Context context) {
        this.bridge = bridge;
        this.executor = executor;
        this.context = context;
    }
}
