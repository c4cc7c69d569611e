/*
 * Dependency graph that wires ad-loading providers from an app module, a network config, a request
 * holder and an executor/task pair. The constructor builds them in dependency order: providers
 * derived from the request first, then listener sets merged from the network config's single and
 * set-valued providers, then hubs over those sets. Next comes the ad components provider that
 * combines them, and last a scoped delayed-runnable provider fed by the components, status, task
 * and the app's executor. Later steps read fields assigned by earlier ones, so reordering the
 * statements would pass null providers along.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ServiceComponent {
    public final AppModule appConfig;
    public final Provider2<LoadPair> loadPairProvider;
    public final Provider2<CacheProvider> cacheProvider;
    public final Provider2<Set<FutureAdapter<ContextLifecycle>>> contextLifecycleListeners;
    public final Provider2<LifecycleListenerHub> lifecycleHelperProvider;
    public final Provider2<Set<FutureAdapter<LoadListener>>> loadListeners;
    public final Provider2<LoadListenerHub> loaderProvider;
    public final Provider2<String> appId;
    public final Provider2<HeaderValue> headerValueProvider;
    public final Provider2<RequestComponent> componentProvider;
    public final Provider2<AdEventDispatcher> eventDispatcherProvider;
    public final Provider2<Set<FutureAdapter<ResultCallback2>>> resultCallbacks;
    public final Provider2<ResultCallbackHub> resultProvider;
    public final Provider2<AdComponents> adComponentsProvider;
    public final Provider2<AdStatus> statusProvider;
    public final Provider2<Runnable> taskProvider;
    public final Provider2<DelayedRunnable> delayedRunnableProvider;
    public final NetworkConfig networkConfig;

    public ServiceComponent(AppModule appModule, NetworkConfig networkConfig, RequestHolder3 requestHolder3, ExecutorTaskPair executorTaskPair) {
        this.appConfig = appModule;
        this.networkConfig = networkConfig;
        this.loadPairProvider = new ValueProvider3(requestHolder3);
        this.cacheProvider = new ModelProvider(requestHolder3);
        // The builder is sized for the two set-valued lifecycle sources added next.
        ListBuilder listBuilder = SetFactory.withExpectedSize(0, 2);
        Provider2<Set<FutureAdapter<ContextLifecycle>>> provider2 = this.networkConfig.primaryContextLifecycleListeners;
        listBuilder.collectionSources.add(provider2);
        Provider2<Set<FutureAdapter<ContextLifecycle>>> provider21 = this.networkConfig.secondaryContextLifecycleListeners;
        listBuilder.collectionSources.add(provider21);
        this.contextLifecycleListeners = listBuilder.build();
        this.lifecycleHelperProvider = ScopedProvider.scoped(new ListenerSetProvider2(this.contextLifecycleListeners));
        // The first list gathers single-listener providers (four in total) and the second gathers
        // set providers (three). SetFactory merges both into one set provider.
        ArrayList list = new ArrayList<>(4);
        ArrayList list1 = new ArrayList<>(3);
        list.add(this.networkConfig.primaryLoadListener);
        list.add(this.networkConfig.secondaryLoadListener);
        list.add(this.networkConfig.tertiaryLoadListener);
        list1.add(this.networkConfig.primaryLoadListenerSet);
        list1.add(this.networkConfig.secondaryLoadListenerSet);
        list1.add(this.networkConfig.tertiaryLoadListenerSet);
        list.add(this.networkConfig.quaternaryLoadListener);
        this.loadListeners = new SetFactory<>(list, list1);
        this.loaderProvider = ScopedProvider.scoped(new LoadListenerHubProvider(this.loadListeners));
        this.appId = new ValueSupplier5(requestHolder3);
        this.headerValueProvider = new RequestHolderProvider(requestHolder3);
        Provider2<PendingRequestRegistry> pendingRequestRegistry = this.networkConfig.pendingRequestRegistry;
        // Must follow the cacheProvider, appId and headerValueProvider assignments, which it takes
        // as inputs.
        this.componentProvider = new RequestComponentProvider(this.cacheProvider, this.appId, pendingRequestRegistry, this.headerValueProvider);
        // Scoped, so every consumer of this component shares one dispatcher.
        this.eventDispatcherProvider = ScopedProvider.scoped(InstanceHolder.instance);
        // One single-value source and one set-valued source of result callbacks.
        ArrayList list2 = new ArrayList<>(1);
        ArrayList list3 = new ArrayList<>(1);
        list3.add(this.networkConfig.resultCallbackSet);
        list2.add(this.networkConfig.resultCallback);
        this.resultCallbacks = new SetFactory<>(list2, list3);
        this.resultProvider = new ResultCallbackHubProvider(this.resultCallbacks);
        Provider2<Callback4> callbackProvider = this.networkConfig.callbackProvider;
        // Combines eight providers. Each one is passed by its current field value, so all of them
        // must already be assigned.
        this.adComponentsProvider = new AdComponentsProvider(this.loadPairProvider, this.cacheProvider, this.lifecycleHelperProvider, this.loaderProvider, callbackProvider, this.componentProvider, this.eventDispatcherProvider, this.resultProvider);
        this.statusProvider = new StatusProvider(executorTaskPair);
        this.taskProvider = new TaskProvider(executorTaskPair);
        Provider2<Executor> executor = this.appConfig.executor;
        // Scoped, so all users share one delayed runnable built from the components, status and
        // task providers and the app's executor.
        this.delayedRunnableProvider = ScopedProvider.scoped(new DelayedRunnableProvider(this.adComponentsProvider, this.statusProvider, this.taskProvider, executor));
    }
}
