/*
 * Builds a new AdListener2 per call from the injected context and the shared default task
 * dispatcher.
 */
package app.ads;

import android.content.Context;

import app.util.ThreadUtils;

public final class ContextAwareProvider implements Provider2 {
    public final Provider2<Context> contextProvider;

    @Override
    public final Object provide() {
        Context context = this.contextProvider.provide();
        // The executor is read from TaskExecutors.defaultDispatcher and checked non-null before it
        // is handed to the listener.
        TaskExecutor dispatcher = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(dispatcher);
        return new AdListener2(context, dispatcher);
    }

    public ContextAwareProvider(Provider2<Context> context, Provider2<TaskExecutor> dispatcher) {
        this.contextProvider = context;
    }
}
