/*
 * Builds a new FutureAdapter on each provide() call, pairing the RequestConfig from the wrapped
 * provider with the shared TaskExecutors default dispatcher.
 */
package app.ads;

import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class ExecutorProviderFactory implements Provider2 {

    public final Provider2<RequestConfig> provider;

    public ExecutorProviderFactory(final Provider2<RequestConfig> provider, final Provider2<Executor> executorProvider) {
        this.provider = provider;
    }

    @Override
    public final Object provide() {
        final RequestConfig requestConfig = this.provider.provide();
        final TaskExecutor dispatcher = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(dispatcher);
        final FutureAdapter<?> adapter = new FutureAdapter<>(
          requestConfig,
          dispatcher
        );

        return adapter;
    }
}
