/*
 * On each provide() call, wraps the ValueHolder2 from its provider in a new FutureAdapter bound to
 * TaskExecutors.defaultDispatcher, which is checked for null first.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.concurrent.Executor;


public final class FutureAdapterProvider implements Provider2 {
    public final Provider2<ValueHolder2> valueProvider;

    public FutureAdapterProvider(Provider2<ValueHolder2> value, Provider2<Executor> executor) {
        this.valueProvider = value;
    }

    @Override
    public final Object provide() {
        ValueHolder2 value = this.valueProvider.provide();
        TaskExecutor taskExecutor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(taskExecutor);
        return new FutureAdapter<>(value, taskExecutor);
    }
}
