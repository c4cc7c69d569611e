package app.ads;

import android.content.Context;

public final class ContextProviderFactory2 implements Supplier {
    public final Provider2<Context> contextProvider;
    public final Provider2<AppSettings> configProvider;

    public ContextProviderFactory2(Provider2<TaskExecutor> taskExecutorProvider,
                                       Provider2<Context> contextProvider,
                                       Provider2<AppSettings> configProvider)
    {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        TaskExecutor executor;

        // The executor is always the shared default dispatcher. It is null-checked before either
        // provider below is asked for a value.
        executor = TaskExecutors.defaultDispatcher;

        ThreadUtils.INSTANCE.checkNotNull(executor);

        // These casts require these concrete provider types; any other Provider2 throws
        // ClassCastException. Every get() builds a new ConfigProvider.
        Context context = ((ContextSupplier) contextProvider).getContext();
        AppSettings settings = ((SessionHolderProvider) configProvider).requireSession();

        return new ConfigProvider(
            executor,
            context,
            settings
        );
    }
}
