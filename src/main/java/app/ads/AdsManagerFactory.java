/*
 * Builds a ClientComponents on each provide call. It takes the loader and default dispatchers from
 * TaskExecutors and rejects them if null, creates a new RemoteAdClient from a Context taken from
 * the client provider, and passes the ResponseQueue provider on as a factory rather than resolving
 * it.
 */
package app.ads;

import android.content.Context;

import app.util.ThreadUtils;

public final class AdsManagerFactory implements Provider2<ClientComponents> {

    public final Provider2<RemoteAdClient> contextProvider;
    public final Provider2<ResponseQueue> settingsProvider;

    /**
     * Both executor providers are dropped; provide reads the static dispatchers instead.
     */
    public AdsManagerFactory(Provider2<TaskExecutor> loaderExecutorProvider, Provider2<TaskExecutor> defaultExecutorProvider, Provider2<RemoteAdClient> clientProvider, Provider2<ResponseQueue> settingsProvider) {
        this.contextProvider = clientProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final ClientComponents provide() {
        TaskExecutor taskExecutor = TaskExecutors.loaderDispatcher;
        ThreadUtils.checkNotNull(taskExecutor);
        TaskExecutor taskExecutor2 = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(taskExecutor2);
        // contextProvider holds the constructor's clientProvider and must be an InfoProvider at
        // run time, or this cast throws ClassCastException.
        Context context = ((InfoProvider) this.contextProvider).contextProvider.provide();
        RemoteAdClient client = new RemoteAdClient(context);
        Supplier2<ResponseQueue> factory = ScopedProvider.asFactory(this.settingsProvider);
        return new ClientComponents(taskExecutor, taskExecutor2, client, factory);
    }
}
