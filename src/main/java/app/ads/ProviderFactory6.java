/*
 * Provider that builds a new ScheduledTimeoutTask on each call. The task takes a SignalsObserver,
 * a CacheProvider, a scheduled executor and the shared static default TaskExecutor dispatcher.
 */
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.util.ThreadUtils;

public final class ProviderFactory6 implements Provider2 {
    public final Provider2<CacheProvider> configProvider;
    public final Provider2<ScheduledExecutorService> executor;
    public final Provider2<SignalsObserver> loggerProvider;

    public ProviderFactory6(Provider2<SignalsObserver> provider, Provider2<CacheProvider> provider2, Provider2<ScheduledExecutorService> provider3, Provider2<Executor> provider4) {
        this.loggerProvider = provider;
        this.configProvider = provider2;
        this.executor = provider3;
    }

    @Override
    public final Object provide() {
        SignalsObserver provide = this.loggerProvider.provide();
        // configProvider is cast to ModelProvider before provide is called, so at runtime it must
        // be one, or a ClassCastException follows.
        CacheProvider provide2 = (CacheProvider) ((ModelProvider) this.configProvider).provide();
        ScheduledExecutorService provide3 = this.executor.provide();
        // The dispatcher is read from a static field instead of being injected, and is passed
        // through checkNotNull before use.
        TaskExecutor dispatcher = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(dispatcher);
        return new ScheduledTimeoutTask(provide, provide2, provide3, dispatcher);
    }
}
