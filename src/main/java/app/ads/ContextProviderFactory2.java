/*
 * Provider that builds a ConfigProvider from the shared default task dispatcher, a Context and
 * AppSettings. The context and settings are pulled from the injected providers on each call.
 */
package app.ads;

import android.content.Context;
import app.util.ThreadUtils;

public final class ContextProviderFactory2 implements Provider2 {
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
    public final Object provide() {
        TaskExecutor executor;

        // The executor is read from the static TaskExecutors.defaultDispatcher each time, not from
        // a constructor argument.
        executor = TaskExecutors.defaultDispatcher;

        ThreadUtils.checkNotNull(executor);

        // Every call builds a new ConfigProvider.
        Context context = contextProvider.provide();
        // The context is fetched before the settings; both are requested anew on every provide().
        AppSettings settings = configProvider.provide();

        return new ConfigProvider(
            executor,
            context,
            settings
        );
    }
}
