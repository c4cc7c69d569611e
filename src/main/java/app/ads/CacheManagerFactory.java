package app.ads;

import android.content.Context;

import app.util.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class CacheManagerFactory implements Supplier {

    public final Provider<Executor> executorProvider;

    public final Provider<Context> contextProvider;

    public final Provider<WeakReference<Context>> weakContextProvider;

    public final Provider<ApiClient> apiClientProvider;

    public final Provider<ScheduledExecutorService> schedulerProvider;

    public final Provider<ListenerState> listenerStateProvider;

    public final Provider<AppSettings> appSettingsProvider;

    public final Provider<DispatchingListener> dispatchingListenerProvider;

    public CacheManagerFactory(Provider<Executor> provider, Provider<Context> provider2, Provider<WeakReference<Context>> provider3, Provider<Executor> provider4, Provider<ApiClient> provider5, Provider<ScheduledExecutorService> provider6, Provider<ListenerState> provider7, Provider<AppSettings> provider8, Provider<DispatchingListener> provider9) {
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
    public final Object get() {
        Executor executor = this.executorProvider.get();
        Context context = ((ContextProvider3) this.contextProvider).getContext();
        WeakReference<Context> contextReference = ((WeakContextHolder) this.weakContextProvider).module.contextReference;
        ThreadUtils.checkNotNull(contextReference);
        TaskExecutor taskExecutor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(taskExecutor);
        ApiClient apiClient = this.apiClientProvider.get();
        ScheduledExecutorService scheduler = this.schedulerProvider.get();
        ListenerState listenerState = this.listenerStateProvider.get();
        AppSettings appSettings = ((SessionHolderProvider) this.appSettingsProvider).requireSession();
        Set listeners = ((SetFactory) ((SetFactoryProvider) this.dispatchingListenerProvider).factory).get();
        DispatchingListener dispatchingListener = new DispatchingListener(listeners);
        return new ListenerOwner(executor, context, contextReference, taskExecutor, apiClient, scheduler, listenerState, appSettings, dispatchingListener);
    }
}
