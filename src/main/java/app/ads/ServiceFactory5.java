package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Each get builds a new AdapterAdLoader from freshly provided context, executor and fetcher.
 */
public final class ServiceFactory5 implements Provider2 {
    public final Provider2<Context> context;
    public final Provider2<Executor> executor;
    public final Provider2<AbstractAdFetcher> config;

    public ServiceFactory5(Provider2<Context> contextProvider, Provider2<Executor> executorProvider, Provider2<AbstractAdFetcher> configProvider) {
        context = contextProvider;
        executor = executorProvider;
        config = configProvider;
    }

    @Override
    public final Object provide() {
        Context contextContextProvider = this.context.provide();
        Executor executor = this.executor.provide();
        AbstractAdFetcher config = this.config.provide();
        // The argument order must match the AdapterAdLoader constructor.
        return new AdapterAdLoader(contextContextProvider, executor, config);
    }
}
