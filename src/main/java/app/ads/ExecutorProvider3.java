/*
 * Provider that builds an ExecutorSetProvider from the default task dispatcher and a set of
 * suppliers.
 */
package app.ads;

import app.util.ThreadUtils;


import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorProvider3<T> implements Provider2 {
    public final Provider2<Set<AsyncSupplier<? extends ValueCallback2<T>>>> dependencies;

    public ExecutorProvider3(Provider2<Executor> provider2, Provider2<Set<AsyncSupplier<? extends ValueCallback2<T>>>> provider22) {
        this.dependencies = provider22;
    }

    @Override
    public final Object provide() {
        TaskExecutor taskExecutor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(taskExecutor);
        // The supplier set is fetched on every call, so each built provider gets whatever set
        // exists at that moment.
        Set build = this.dependencies.provide();
        return new ExecutorSetProvider<>(taskExecutor, build);
    }
}
