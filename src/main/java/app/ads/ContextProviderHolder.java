/*
 * Provider that builds a new ConfigLoader on each provide call. It uses the shared default
 * dispatcher, which must be non-null, and a context taken from the wrapped provider.
 */
package app.ads;

import android.content.Context;

import app.util.ThreadUtils;

public final class ContextProviderHolder implements Provider2
{
    public final Provider2<Context> contextProvider;
    
    public ContextProviderHolder(final Provider2<TaskExecutor> provider2, final Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
    
    @Override
    public final Object provide() {
        final TaskExecutor defaultDispatcher = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(defaultDispatcher);
        final Context context = this.contextProvider.provide();
        return new ConfigLoader(defaultDispatcher, context);
    }
}
