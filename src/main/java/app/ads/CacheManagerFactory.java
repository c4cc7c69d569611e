/*
 * Builds a ListenerOwner from injected providers each time provide() is called. Each dependency is
 * pulled from its own provider. The weak context reference and the shared default task executor go
 * through checkNotNull. The listener set from the dispatching-listener provider is wrapped in a
 * fresh DispatchingListener. Nothing is cached here, so every call yields a new ListenerOwner with
 * its own DispatchingListener.
 */
package app.ads;

import android.content.Context;

import app.util.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class CacheManagerFactory implements Provider2 {

    public final Provider2<Executor> executorProvider;

    public final Provider2<Context> contextProvider;

    public final Provider2<WeakReference<Context>> weakContextProvider;

    public final Provider2<ApiClient> apiClientProvider;

    public final Provider2<ScheduledExecutorService> schedulerProvider;

    public final Provider2<ListenerState> listenerStateProvider;

    public final Provider2<AppSettings> appSettingsProvider;

    public final Provider2<DispatchingListener> dispatchingListenerProvider;

    public CacheManagerFactory(Provider2<Executor> provider, Provider2<Context> provider2, Provider2<WeakReference<Context>> provider3, Provider2<Executor> provider4, Provider2<ApiClient> provider5, Provider2<ScheduledExecutorService> provider6, Provider2<ListenerState> provider7, Provider2<AppSettings> provider8, Provider2<DispatchingListener> provider9) {
        this.executorProvider = provider;
        this.contextProvider = provider2;
        this.weakContextProvider = provider3;
        this.apiClientProvider = provider5;
        this.schedulerProvider = provider6;
        this.listenerStateProvider = provider7;
        this.appSettingsProvider = provider8;
        this.dispatchingListenerProvider = provider9;
    }

    @Override
    public final Object provide() {
        Executor executor = this.executorProvider.provide();
        Context context = this.contextProvider.provide();
        WeakReference<Context> contextReference = this.weakContextProvider.provide();
        ThreadUtils.checkNotNull(contextReference);
        // The task executor comes from the static TaskExecutors.defaultDispatcher rather than from
        // a provider, so every owner built here shares it.
        TaskExecutor taskExecutor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(taskExecutor);
        ApiClient apiClient = this.apiClientProvider.provide();
        ScheduledExecutorService scheduler = this.schedulerProvider.provide();
        ListenerState listenerState = this.listenerStateProvider.provide();
        AppSettings appSettings = this.appSettingsProvider.provide();
        // Requires dispatchingListenerProvider to be a SetFactoryProvider whose factory is a
        // SetFactory; any other provider type fails here with ClassCastException. The set comes
        // from that inner factory, not from the provider's own provide().
        Set listeners = ((SetFactory) ((SetFactoryProvider) this.dispatchingListenerProvider).factory).provide();
        DispatchingListener dispatchingListener = new DispatchingListener(listeners);
        return new ListenerOwner(executor, context, contextReference, taskExecutor, apiClient, scheduler, listenerState, appSettings, dispatchingListener);
    }
}
