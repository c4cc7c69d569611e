/*
 * On each provide, wraps the current ActiveViewTracker in a FutureAdapter bound to
 * TaskExecutors.defaultDispatcher, which is checked for null first, so every adapter from this
 * factory uses that one shared dispatcher.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.concurrent.Executor;

public final class ValueProviderFactory implements Provider2 {
    public final Provider2<ActiveViewTracker> valueProvider;

    public ValueProviderFactory(Provider2<ActiveViewTracker> valueProvider, Provider2<Executor> executorProvider) {
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object provide() {
        ActiveViewTracker valConfig = this.valueProvider.provide();

        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(executor);

        return new FutureAdapter<>(valConfig, executor);
    }
}
