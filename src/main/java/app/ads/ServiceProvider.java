/*
 * Provider that, on each call, takes a new component handle and wraps it with the default
 * dispatcher in a FutureAdapter.
 */
package app.ads;

import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class ServiceProvider implements Provider2 {
    public final Provider2<ComponentHandle> handleProvider;

    public ServiceProvider(Provider2<ComponentHandle> handleProvider, Provider2<Executor> executorProvider) {
        this.handleProvider = handleProvider;
    }

    @Override // app.ads.Provider2
    public final Object provide() {
        ComponentHandle handle = this.handleProvider.provide();
        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        // Fails if the default dispatcher has not been set.
        ThreadUtils.checkNotNull(executor);
        return new FutureAdapter<>(handle, executor);
    }
}
