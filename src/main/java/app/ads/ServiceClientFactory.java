/*
 * Builds a new AdRequestCreator on each provide call, pulling one value from each of six injected
 * providers and passing them in constructor order. Nothing is cached, so each call gets fresh
 * values if the providers supply them.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceClientFactory implements Provider2 {
    public final Provider2<Context> contextProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<AdListener> threadPolicyProvider;
    public final Provider2<AdRequestHandler2<SignalAdapterBase, AdapterResult>> clientProvider;
    public final Provider2<EventDispatcher> storageProvider;
    public final Provider2<AdRequestParams> requestParamsProvider;

    /**
     * Only stores the providers and never calls them here, so each value is resolved later in
     * provide.
     */
    public ServiceClientFactory(Provider2<Context> contextProvider, Provider2<Executor> executorProvider, Provider2<AdListener> threadPolicyProvider, Provider2<AdRequestHandler2<SignalAdapterBase, AdapterResult>> clientProvider, Provider2<EventDispatcher> storageProvider, Provider2<AdRequestParams> requestParamsProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.threadPolicyProvider = threadPolicyProvider;
        this.clientProvider = clientProvider;
        this.storageProvider = storageProvider;
        this.requestParamsProvider = requestParamsProvider;
    }

    /**
     * Java evaluates the arguments left to right, so the providers are asked in this order:
     * context, executor, thread policy, client, storage, request params. If one throws, the later
     * ones are never called and no creator is built.
     */
    @Override
    public final Object provide() {
        // Every call builds a new AdRequestCreator with AdRequestParams from requestParamsProvider. clientProvider
        // must be a ServiceFactory9, or the cast throws ClassCastException. The argument order
        // must match the AdRequestCreator constructor.
        return new AdRequestCreator(this.contextProvider.provide(), this.executorProvider.provide(), this.threadPolicyProvider.provide(), this.clientProvider.provide(), this.storageProvider.provide(), this.requestParamsProvider.provide());
    }
}
