/*
 * Provider that, on each call, pairs a fresh Scheduler from its provider with the static default
 * dispatcher in a new FutureAdapter.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.concurrent.Executor;

public final class SignalProviderFactory implements Provider2 {

    public final Provider2<Scheduler> schedulerProvider;

    /**
     * The executor provider is not kept; the default dispatcher is used instead.
     */
    public SignalProviderFactory(Provider2<Scheduler> schedulerProvider, Provider2<Executor> executorProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object provide() {
        Scheduler scheduler = this.schedulerProvider.provide();
        TaskExecutor taskExecutor = TaskExecutors.defaultDispatcher;
        // Fails before the adapter is created if the default dispatcher is null.
        ThreadUtils.checkNotNull(taskExecutor);
        return new FutureAdapter<>(scheduler, taskExecutor);
    }
}
