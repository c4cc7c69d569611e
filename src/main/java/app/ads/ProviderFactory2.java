/*
 * On each provide call, builds a new AsyncDispatcher from the shared default dispatcher and an
 * executor service fetched from the stored provider.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.concurrent.Executor;

public final class ProviderFactory2 implements Provider2 {

    public final Provider2<ExecutorService2> provider;

    public ProviderFactory2(Provider2<Executor> executorProvider, Provider2<ExecutorService2> provider) {
        this.provider = provider;
    }

    @Override
    public final Object provide() {
        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        // Fails fast if the static default dispatcher has not been set.
        ThreadUtils.checkNotNull(executor);
        ExecutorService2 provider = this.provider.provide();
        return new AsyncDispatcher(executor, provider);
    }
}
