package app.ads;

import android.content.Context;

import app.common.ThreadUtils;

public final class ContextProviderHolder implements InstanceProvider
{
    public final Provider2<Context> contextProvider;
    
    public ContextProviderHolder(final Provider2<TaskExecutor> provider2, final Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
    
    @Override
    public final Object get() {
        final TaskExecutor defaultDispatcher = TaskExecutors.defaultDispatcher;
        ThreadUtils.assertNotNull(defaultDispatcher);
        final Context context = ((ContextModule)this.contextProvider).getContext();
        return new ConfigLoader(defaultDispatcher, context);
    }
}
