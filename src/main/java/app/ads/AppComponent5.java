/*
 * Builds the object graph for one ad request from four inputs: an AppModule, an AppDependencies, a
 * RequestHolder3 and a ComponentHolder. The constructor creates one provider per field, each built
 * from providers made earlier, and uses SetFactory to merge listener adapters from the
 * dependencies with local ones into typed listener sets. The overridden methods read those
 * providers to produce the snapshot objects, the banner adapter and two stores. buildRegistry and
 * createSnapshot assemble the load-listener set, the request runner and its parts directly,
 * mirroring the provider wiring instead of reading the matching providers.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import app.content.ContentHandler;
import app.overlay.OverlayEventListener;
import app.util.Checks;
import app.video.PlaybackController;
import app.util.ThreadUtils;

/**
 * Every field is public and final and is assigned once in the constructor, so the graph cannot be
 * rewired after construction. Callers reach values through the overridden methods or through the
 * fields directly.
 */
public final class AppComponent5 extends BaseComponent {
    /**
     * Supplies the shared executors, time source, reporting service, request queue, settings
     * binding and other module-level inputs read throughout the constructor and the methods.
     */
    public final AppModule appModule;
    public final AppDependencies appDependencies;
    public final ArgsHolder argsHolder;
    public final EmptyMarker emptyMarker;
    public final ComponentHolder componentHolder;
    public final RequestHolder3 requestHolder;
    public final ExecutorHolder executorHolder;
    public final Placeholder3 placeholder;
    /**
     * Read from the request holder and passed into more than twenty providers below, so nearly
     * every request-scoped object sees the same request data through it.
     */
    public final Provider2<CacheProvider> modelProvider;
    /**
     * Declared as a raw Provider2. It is read only by lifecycleAdapter and loadListenerFuture,
     * each paired with argsHolder.
     */
    public final Provider2 serviceModule;
    public final Provider2<FutureAdapter<ContextLifecycle>> lifecycleAdapter;
    public final Provider2<LazyFutureLoader> infoSupplier;
    public final Provider2<JSONObject> settingsProvider;
    public final Provider2<RequestInfo3> requestProvider;
    public final Provider2<TaskContext> taskContext;
    public final Provider2<CacheSource> signalSource;
    public final Provider2<HeaderSupplier> headerSupplier;
    public final Provider2<Set<FutureAdapter<ContextLifecycle>>> contextLifecycleSet;
    public final Provider2<AdWebView> adWebViewProvider;
    public final Provider2<LoggerProvider> loggerProvider;
    public final Provider2<FutureAdapter<ContextLifecycle>> contextLifecycleFuture;
    public final Provider2<Set<FutureAdapter<ContextLifecycle>>> contextLifecycleSetA;
    public final Provider2<SettingsHolder> settingsHolderProvider;
    /**
     * A single dispatcher is shared by many adapters: lifecycleCallbacksFuture, callbackFutureB,
     * clickFuture3, valueSinkFuture, taskFuture, listenerEntryFuture, overlayFuture2 and
     * lifecycleListenerFuture1. Each wraps it with appModule.executor, so events from all of them
     * reach the same dispatcher.
     */
    public final Provider2<AdEventDispatcher> adEventDispatcherProvider;
    public final Provider2<FutureAdapter<LifecycleCallbacks3>> lifecycleCallbacksFuture;
    public final Provider2<LoadPair> loadPairProvider;
    public final Provider2<HeaderValue> headerValueProvider;
    public final Provider2<EventPublisher> eventPublisher;
    public final Provider2<View> viewProvider;
    public final Provider2<SessionSource> sessionProvider;
    public final Provider2<FutureAdapter<LifecycleCallbacks3>> lifecycleCallbacksFuture2;
    public final Provider2<Set<FutureAdapter<LifecycleCallbacks3>>> lifecycleCallbacksSet;
    public final Provider2<TimerSource> timerSource;
    public final Provider2<CallbackDispatcher> interstitialProvider;
    public final Provider2<RemoteDispatcher> remoteDispatcherProvider;
    public final Provider2<FutureAdapter<Callback2>> callbackFutureA;
    public final Provider2<FutureAdapter<Callback2>> callbackFutureB;
    public final Provider2<FutureAdapter<Callback2>> callbackFutureC;
    public final Provider2<Set<FutureAdapter<Callback2>>> callbackFutureSet;
    public final Provider2<SettingsSource> settingsSourceProvider;
    public final Provider2<SessionStore> sessionStoreProvider;
    public final Provider2<FutureAdapter<Callback2>> clickFuture1;
    public final Provider2<FutureAdapter<Callback2>> clickFuture2;
    public final Provider2<FutureAdapter<Callback2>> clickFuture3;
    public final Provider2<FutureAdapter<ValueSink>> valueSinkFuture;
    public final Provider2<Set<FutureAdapter<ValueSink>>> valueSinkSet;
    public final Provider2<ValueHolder2> valueHolder2Provider;
    public final Provider2<FutureAdapter<Callback2>> clickFuture4;
    public final Provider2<FutureAdapter<Callback2>> clickFuture5;
    public final Provider2<Set<FutureAdapter<Callback2>>> clickSet1;
    public final Provider2<Set<FutureAdapter<Callback2>>> clickSet2;
    public final Provider2<NetworkSetProvider> networkSetProvider;
    public final Provider2<HttpClientProvider> httpClientProvider;
    public final Provider2<FutureAdapter<HttpClientProvider>> httpClientFuture;
    public final Provider2<Set<FutureAdapter<HttpClientProvider>>> httpClientSet;
    public final Provider2<ClientProvider> clientProvider;
    public final Provider2<FutureAdapter<Task2>> taskFuture;
    public final Provider2<Set<FutureAdapter<Task2>>> taskSet;
    public final Provider2<MediationListenerBroadcaster> mediationBroadcaster;
    public final Provider2<FutureAdapter<ListenerEntry>> listenerEntryFuture;
    public final Provider2<FutureAdapter<ListenerEntry>> listenerEntryFuture2;
    public final Provider2<Set<FutureAdapter<ListenerEntry>>> listenerEntrySet;
    public final Provider2<ListenerSetProvider> listenerSetProvider;
    public final Provider2<OnceCloser> onceCloserProvider;
    public final Provider2<FutureAdapter<LoadListener>> loadListenerFuture;
    public final Provider2<AdSettingsHolder> adSettingsHolderProvider;
    public final Provider2<FutureAdapter<OverlayEventListener>> overlayFuture1;
    public final Provider2<FutureAdapter<OverlayEventListener>> overlayFuture2;
    public final Provider2<Set<FutureAdapter<OverlayEventListener>>> overlaySet;
    public final Provider2<ScreenMetricsProvider> screenMetricsProvider;
    public final Provider2<Set<FutureAdapter<PlaybackController.PlaybackCallbacks>>> playbackCallbackSet;
    public final Provider2<ScreenStateProvider> screenStateProvider;
    public final Provider2<FutureAdapter<LifecycleCallbacks>> lifecycleFuture;
    public final Provider2<Set<FutureAdapter<LifecycleCallbacks>>> lifecycleSet;
    public final Provider2<ViewabilityProvider> viewabilityProvider;
    public final Provider2<FutureAdapter<LifecycleListener2>> lifecycleListenerFuture1;
    public final Provider2<FutureAdapter<LifecycleListener2>> lifecycleListenerFuture2;
    public final Provider2<Set<FutureAdapter<LifecycleListener2>>> lifecycleListenerSet;
    public final Provider2<AdSlotProvider> adSlotProvider;
    public final Provider2<FutureAdapter<AdCallback3>> adCallbackFuture;
    public final Provider2<Set<FutureAdapter<AdCallback3>>> adCallbackSet;
    public final Provider2<UrlProvider> urlProvider;
    public final Provider2<Set<FutureAdapter<LoadListener>>> onceCloserLoadListeners;
    public final Provider2<FutureAdapter<LoadListener>> sessionStoreLoadListener;
    public final Provider2<FutureAdapter<LoadListener>> contextLoadListener;
    public final Provider2<FutureAdapter<LoadListener>> sessionLoadListener;
    public final Provider2<Set<FutureAdapter<LoadListener>>> loadListenerSet;
    public final Provider2<MetricsProvider> metricsProvider;
    public final Provider2<String> requestIdProvider;
    public final Provider2<ListenerHolder4> listenerHolder4Provider;
    public final Provider2<Set<FutureAdapter<StateListener>>> stateListenerSet;
    public final Provider2<CoreComponents> coreComponentsProvider;
    public final Provider2<AdRequestRunner> adRequestRunnerProvider;
    public final Provider2<NavigationUrlTracker> navigationTrackerProvider;
    public final Provider2<ViewTracker> viewTrackerProvider;
    /**
     * Holds a DelegateFuture whose real factory is installed only at the end of the constructor,
     * after bannerAdapterProvider exists. Until then it has no delegate to call.
     */
    public final Provider2<SetHolder> setHolderProvider;
    /**
     * Raw Provider2 built by AdComponentsFactory. It is read only by bannerAdapterProvider.
     */
    public final Provider2 adComponentsProvider;
    public final Provider2<BannerAdapterProvider> bannerAdapterProvider;
    public final Provider2<Set<FutureAdapter<AppEventListener>>> onceCloserEventListeners;
    public final Provider2<ViewSource> viewSourceProvider;
    public final Provider2<ViewEventMonitor> viewEventMonitorProvider;
    public final Provider2<FutureAdapter<AppEventListener>> viewEventListenerFuture;
    public final Provider2<Set<FutureAdapter<AppEventListener>>> headerEventListeners;
    public final Provider2<Set<FutureAdapter<AppEventListener>>> eventListenerSet;
    public final Provider2<AdMetadataSource> adMetadataSource;
    public final Provider2<AdMetadata> adMetadataProvider;
    public final Provider2<ContentHandler> contentHandlerProvider;
    public final Provider2<FutureAdapter<LoadObserver>> loadObserverFuture;
    public final Provider2<Set<FutureAdapter<LoadObserver>>> loadObserverSet;
    public final Provider2<LoadObserverSet> loadObserverSetProvider;
    public final Provider2<AdPresenter> adPresenterProvider;

    /**
     * Each assignment passes fields that earlier lines set, so the statements must stay in this
     * order. Moving a line above the one that creates its input would pass null into a factory,
     * because final fields read before assignment are still null. The set-holder delegate must
     * come after bannerAdapterProvider for the same reason.
     */
    public AppComponent5(AppModule appModule, AppDependencies appDependencies, RequestHolder3 requestHolder, ComponentHolder componentHolder) {
        this.appModule = appModule;
        this.appDependencies = appDependencies;
        // ArgsHolder, EmptyMarker, ExecutorHolder and Placeholder3 are made fresh for each
        // component. The other two constructor arguments are stored as given.
        this.argsHolder = new ArgsHolder();
        this.emptyMarker = new EmptyMarker();
        this.componentHolder = componentHolder;
        this.requestHolder = requestHolder;
        this.executorHolder = new ExecutorHolder();
        this.placeholder = new Placeholder3();
        // Not wrapped in ScopedProvider.scoped, unlike most providers here. It takes only the
        // request holder.
        this.modelProvider = new ModelProvider(requestHolder);
        // The first provider wrapped in ScopedProvider.scoped. Most later service-type providers
        // follow this pattern, while the per-request view and holder adapters built from
        // componentHolder mostly stay unwrapped.
        this.serviceModule = ScopedProvider.scoped(new ServiceModule(this.appDependencies.context, this.modelProvider, this.appModule.requestClient));
        this.lifecycleAdapter = ScopedProvider.scoped(new LifecycleAdapterProvider(this.argsHolder, this.serviceModule));
        this.infoSupplier = ScopedProvider.scoped(new InfoSupplier(this.appModule.loaderSource));
        this.settingsProvider = ScopedProvider.scoped(new SettingsProvider(this.modelProvider));
        this.requestProvider = ScopedProvider.scoped(new AdRequestFactory2(this.modelProvider, this.appModule.settingsBind, this.settingsProvider, ResponseTransforms.instance));
        this.taskContext = ScopedProvider.scoped(new StorageProvider(this.appDependencies.applicationContext, this.requestProvider));
        this.signalSource = ScopedProvider.scoped(new ContentSupplier(this.requestProvider, this.infoSupplier, (Provider2) SetProviderFactory.instance));
        this.headerSupplier = ScopedProvider.scoped(new HeaderSupplierFactory(this.infoSupplier, this.taskContext, this.appModule.executor, this.signalSource, this.appModule.executorFactory));
        // One of three set providers built from the same triple of headerSupplier,
        // DirectExecutors.instance and settingsProvider. The other two are clickSet1 and
        // headerEventListeners, so the header supplier feeds the lifecycle, click and event
        // listener sets alike.
        this.contextLifecycleSet = ScopedProvider.scoped(new ContextLifecycleSetProvider(this.headerSupplier, (Provider2) DirectExecutors.instance, this.settingsProvider));
        // The web view, the logger and the context lifecycle future form a chain starting from
        // componentHolder. None of the three is scoped.
        this.adWebViewProvider = new AdWebViewProvider(componentHolder);
        this.loggerProvider = new LoggerProviderFactory(this.adWebViewProvider);
        this.contextLifecycleFuture = new ContextLifecycleFutureProvider(this.emptyMarker, this.loggerProvider);

        // The two numbers match the builder's later contents: two individual providers
        // (lifecycleAdapter, contextLifecycleFuture) and three collection providers (the two
        // dependency sets plus contextLifecycleSet).
        SetFactoryBuilder lifecycleSetBuilder = SetFactory.withExpectedSize(2, 3);
        lifecycleSetBuilder.collectionProviders.add(this.appDependencies.baseLifecycleListeners);
        lifecycleSetBuilder.collectionProviders.add(this.appDependencies.extraLifecycleListeners);
        lifecycleSetBuilder.individualProviders.add(this.lifecycleAdapter);
        lifecycleSetBuilder.collectionProviders.add(this.contextLifecycleSet);
        lifecycleSetBuilder.individualProviders.add(this.contextLifecycleFuture);
        // The finished set feeds settingsHolderProvider, which getSwitchStore returns and the
        // request runner receives.
        this.contextLifecycleSetA = lifecycleSetBuilder.build();
        this.settingsHolderProvider = ScopedProvider.scoped(new SettingsHolderFactory(this.contextLifecycleSetA));
        this.adEventDispatcherProvider = ScopedProvider.scoped(AdEventDispatcherFactory.instance);
        this.lifecycleCallbacksFuture = ScopedProvider.scoped(new LifecycleCallbacksFutureProvider(this.adEventDispatcherProvider, this.appModule.executor));
        this.loadPairProvider = new LoadPairProvider(requestHolder);
        this.headerValueProvider = new HeaderValueProvider(requestHolder);
        this.eventPublisher = ScopedProvider.scoped(new EventPublisherFactory(this.appModule.timeSource, this.appModule.reportingService, this.modelProvider, this.headerValueProvider));
        this.viewProvider = new ViewProvider(componentHolder);
        // The session source takes twelve inputs, including consent state and consent config. Its
        // single scoped instance is then wrapped by five adapters on DirectExecutors.instance:
        // lifecycleCallbacksFuture2, callbackFutureC, clickFuture5, lifecycleListenerFuture2 and
        // sessionLoadListener.
        this.sessionProvider = ScopedProvider.scoped(new SessionSourceFactory(this.appDependencies.applicationContext, (Provider2) DirectExecutors.instance,
                this.appModule.executor, this.appModule.scheduledExecutor, this.loadPairProvider, this.modelProvider, this.appDependencies.workerPool,
                this.eventPublisher, this.viewProvider, this.appModule.sdkInfo, this.appDependencies.consentState, this.appModule.consentConfig));
        this.lifecycleCallbacksFuture2 = new SessionLifecycleAdapter(this.sessionProvider, (Provider2) DirectExecutors.instance);

        // The same pattern repeats for each listener type below. One list holds single-adapter
        // providers and one holds providers of whole sets, and SetFactory merges both. The initial
        // capacities equal the counts added: here three singles and two sets.
        ArrayList lifecycleCallbackProviders = new ArrayList<>(3);
        ArrayList lifecycleCallbackSetProviders = new ArrayList<>(2);
        lifecycleCallbackProviders.add(this.appDependencies.lifecycleCallbackFuture);
        lifecycleCallbackSetProviders.add(this.appDependencies.lifecycleCallbackSet);
        lifecycleCallbackSetProviders.add(this.appDependencies.extraLifecycleCallbackSet);
        lifecycleCallbackProviders.add(this.lifecycleCallbacksFuture);
        lifecycleCallbackProviders.add(this.lifecycleCallbacksFuture2);
        this.lifecycleCallbacksSet = new SetFactory<>(lifecycleCallbackProviders, lifecycleCallbackSetProviders);
        this.timerSource = ScopedProvider.scoped(new TimerSourceFactory(this.lifecycleCallbacksSet));
        // Despite its name, this field holds a CallbackDispatcher. It is paired with
        // remoteDispatcherProvider in four adapters: callbackFutureA, clickFuture2,
        // lifecycleFuture and adCallbackFuture.
        this.interstitialProvider = ScopedProvider.scoped(new CallbackDispatcherFactory(this.appDependencies.applicationContext, this.appModule.requestQueue,
                this.appModule.resourceLoader, this.loadPairProvider, this.modelProvider, this.appModule.timeSource));
        this.remoteDispatcherProvider = ScopedProvider.scoped(new RemoteDispatcherFactory(this.appDependencies.applicationContext, this.appModule.requestQueue,
                this.loadPairProvider, this.modelProvider, this.appModule.timeSource, this.appModule.signalCollector, this.appDependencies.clientName));
        this.callbackFutureA = ScopedProvider.scoped(new DispatcherCallbackAdapter(this.interstitialProvider, (Provider2) DirectExecutors.instance, this.remoteDispatcherProvider));
        this.callbackFutureB = ScopedProvider.scoped(new EventCallbackAdapter(this.adEventDispatcherProvider, this.appModule.executor));
        this.callbackFutureC = new SessionCallbackAdapter(this.sessionProvider, (Provider2) DirectExecutors.instance);

        // Five singles: two from the dependencies plus callbackFutureA, B and C. Two sets, both
        // from the dependencies.
        ArrayList callbackProviders = new ArrayList<>(5);
        ArrayList callbackSetProviders = new ArrayList<>(2);
        callbackProviders.add(this.appDependencies.callbackFuture);
        callbackProviders.add(this.appDependencies.callbackFuture2);
        callbackSetProviders.add(this.appDependencies.callbackSet);
        callbackSetProviders.add(this.appDependencies.callbackSet2);
        callbackProviders.add(this.callbackFutureA);
        callbackProviders.add(this.callbackFutureB);
        callbackProviders.add(this.callbackFutureC);
        this.callbackFutureSet = new SetFactory<>(callbackProviders, callbackSetProviders);
        // The settings source sees every callback adapter above through callbackFutureSet. It is
        // the first argument to both snapshot types and to the presenter.
        this.settingsSourceProvider = ScopedProvider.scoped(new SettingsSourceFactory(this.callbackFutureSet));
        this.sessionStoreProvider = ScopedProvider.scoped(new SessionStoreFactory(this.appDependencies.applicationContext, this.adWebViewProvider, this.modelProvider, this.appModule.settingsBind));
        this.clickFuture1 = new SessionStoreClickAdapter(componentHolder, this.sessionStoreProvider);
        this.clickFuture2 = ScopedProvider.scoped(new DispatcherClickAdapter(this.interstitialProvider, (Provider2) DirectExecutors.instance, this.remoteDispatcherProvider));
        this.clickFuture3 = ScopedProvider.scoped(new EventClickAdapter(this.adEventDispatcherProvider, this.appModule.executor));
        this.valueSinkFuture = ScopedProvider.scoped(new EventValueSinkAdapter(this.adEventDispatcherProvider, this.appModule.executor));

        // Value sinks combine one dependency set with the dispatcher-backed valueSinkFuture. The
        // merged set then feeds valueHolder2Provider, which is wrapped again as a click adapter
        // and a listener-entry adapter.
        ArrayList valueSinkProviders = new ArrayList<>(1);
        ArrayList valueSinkSetProviders = new ArrayList<>(1);
        valueSinkSetProviders.add(this.appDependencies.valueSinkSet);
        valueSinkProviders.add(this.valueSinkFuture);
        this.valueSinkSet = new SetFactory<>(valueSinkProviders, valueSinkSetProviders);
        this.valueHolder2Provider = ScopedProvider.scoped(new ValueHolderFactory(this.valueSinkSet, this.modelProvider));
        this.clickFuture4 = new ValueHolderClickAdapter(this.valueHolder2Provider, (Provider2) DirectExecutors.instance);
        this.clickFuture5 = new SessionClickAdapter(this.sessionProvider, (Provider2) DirectExecutors.instance);
        // This scoped provider yields a whole set. It therefore goes into the set-provider list
        // below, not the single list.
        this.clickSet1 = ScopedProvider.scoped(new HeaderClickSetProvider(this.headerSupplier, (Provider2) DirectExecutors.instance, this.settingsProvider));

        // Seven singles: two from the dependencies and clickFuture1 to clickFuture5. Three sets:
        // two from the dependencies and clickSet1. The result feeds networkSetProvider, which
        // getNetworkStore returns.
        ArrayList clickProviders = new ArrayList<>(7);
        ArrayList clickSetProviders = new ArrayList<>(3);
        clickProviders.add(this.appDependencies.clickFuture);
        clickProviders.add(this.appDependencies.clickFuture2);
        clickSetProviders.add(this.appDependencies.clickSet);
        clickSetProviders.add(this.appDependencies.clickSet2);
        clickProviders.add(this.clickFuture1);
        clickProviders.add(this.clickFuture2);
        clickProviders.add(this.clickFuture3);
        clickProviders.add(this.clickFuture4);
        clickProviders.add(this.clickFuture5);
        clickSetProviders.add(this.clickSet1);
        this.clickSet2 = new SetFactory<>(clickProviders, clickSetProviders);
        this.networkSetProvider = ScopedProvider.scoped(new NetworkSetProviderFactory(this.clickSet2));
        this.httpClientProvider = ScopedProvider.scoped(new HttpClientProviderFactory(this.modelProvider, this.appModule.reportingService));
        this.httpClientFuture = new HttpClientAdapter(this.httpClientProvider, (Provider2) DirectExecutors.instance);

        // HTTP clients combine the dependencies' client set with one adapter on
        // DirectExecutors.instance. clientProvider is then read by AdComponentsFactory and by
        // createSnapshot.
        ArrayList httpClientProviders = new ArrayList<>(1);
        ArrayList httpClientSetProviders = new ArrayList<>(1);
        httpClientSetProviders.add(this.appDependencies.clientSet);
        httpClientProviders.add(this.httpClientFuture);
        this.httpClientSet = new SetFactory<>(httpClientProviders, httpClientSetProviders);
        this.clientProvider = ScopedProvider.scoped(new ClientProviderFactory(this.httpClientSet));
        this.taskFuture = ScopedProvider.scoped(new TaskAdapter(this.adEventDispatcherProvider, this.appModule.executor));

        // Task listeners combine the dependency set with the dispatcher-backed taskFuture, and the
        // result feeds the mediation broadcaster.
        ArrayList taskProviders = new ArrayList<>(1);
        ArrayList taskSetProviders = new ArrayList<>(1);
        taskSetProviders.add(this.appDependencies.taskSet);
        taskProviders.add(this.taskFuture);
        this.taskSet = new SetFactory<>(taskProviders, taskSetProviders);
        this.mediationBroadcaster = ScopedProvider.scoped(new MediationListenerBroadcasterFactory(this.taskSet));
        this.listenerEntryFuture = ScopedProvider.scoped(new ListenerEntryAdapter(this.adEventDispatcherProvider, this.appModule.executor));
        this.listenerEntryFuture2 = new ValueHolderListenerAdapter(this.valueHolder2Provider, (Provider2) DirectExecutors.instance);

        // Two singles here: the dispatcher adapter and the value-holder adapter. One dependency
        // set.
        ArrayList listenerEntryProviders = new ArrayList<>(2);
        ArrayList listenerEntrySetProviders = new ArrayList<>(1);
        listenerEntrySetProviders.add(this.appDependencies.listenerEntrySet);
        listenerEntryProviders.add(this.listenerEntryFuture);
        listenerEntryProviders.add(this.listenerEntryFuture2);
        this.listenerEntrySet = new SetFactory<>(listenerEntryProviders, listenerEntrySetProviders);
        this.listenerSetProvider = ScopedProvider.scoped(new ListenerSetProviderFactory(this.listenerEntrySet));
        // The OnceCloser joins the network set and the listener set. It is also wrapped twice
        // later, once as load listeners and once as event listeners.
        this.onceCloserProvider = ScopedProvider.scoped(new OnceCloserFactory(this.modelProvider, this.networkSetProvider, this.listenerSetProvider));
        this.loadListenerFuture = ScopedProvider.scoped(new LoadListenerAdapter(this.argsHolder, this.serviceModule));
        this.adSettingsHolderProvider = ScopedProvider.scoped(new AdSettingsHolderFactory(this.timerSource));
        this.overlayFuture1 = new OverlayListenerAdapter(this.argsHolder, this.adSettingsHolderProvider);
        this.overlayFuture2 = ScopedProvider.scoped(new EventOverlayAdapter(this.adEventDispatcherProvider, this.appModule.executor));

        ArrayList overlayProviders = new ArrayList<>(2);
        ArrayList overlaySetProviders = new ArrayList<>(1);
        overlaySetProviders.add(this.appDependencies.overlaySet);
        overlayProviders.add(this.overlayFuture1);
        overlayProviders.add(this.overlayFuture2);
        this.overlaySet = new SetFactory<>(overlayProviders, overlaySetProviders);
        this.screenMetricsProvider = ScopedProvider.scoped(new ScreenMetricsProviderFactory(this.overlaySet));

        // Playback callbacks have no local adapter, so the singles list is empty. The merged set
        // holds only what appDependencies.playbackCallbackSet supplies.
        List playbackCallbackProviders = Collections.emptyList();
        ArrayList playbackCallbackSetProviders = new ArrayList<>(1);
        playbackCallbackSetProviders.add(this.appDependencies.playbackCallbackSet);
        this.playbackCallbackSet = new SetFactory<>(playbackCallbackProviders, playbackCallbackSetProviders);
        this.screenStateProvider = ScopedProvider.scoped(new ScreenStateProviderFactory(this.playbackCallbackSet));
        this.lifecycleFuture = ScopedProvider.scoped(new DispatcherLifecycleAdapter(this.interstitialProvider, (Provider2) DirectExecutors.instance, this.remoteDispatcherProvider));

        ArrayList lifecycleProviders = new ArrayList<>(1);
        // The reverse case: one local single, lifecycleFuture, and no set providers. The
        // adCallbackSet below has the same shape.
        List lifecycleSetProviders = Collections.emptyList();
        lifecycleProviders.add(this.lifecycleFuture);
        this.lifecycleSet = new SetFactory<>(lifecycleProviders, lifecycleSetProviders);
        this.viewabilityProvider = ScopedProvider.scoped(new ViewabilityProviderFactory(this.lifecycleSet));
        this.lifecycleListenerFuture1 = ScopedProvider.scoped(new EventLifecycleListenerAdapter(this.adEventDispatcherProvider, this.appModule.executor));
        this.lifecycleListenerFuture2 = new SessionLifecycleListenerAdapter(this.sessionProvider, (Provider2) DirectExecutors.instance);

        ArrayList lifecycleListenerProviders = new ArrayList<>(2);
        ArrayList lifecycleListenerSetProviders = new ArrayList<>(1);
        lifecycleListenerSetProviders.add(this.appDependencies.lifecycleListenerSet);
        lifecycleListenerProviders.add(this.lifecycleListenerFuture1);
        lifecycleListenerProviders.add(this.lifecycleListenerFuture2);
        this.lifecycleListenerSet = new SetFactory<>(lifecycleListenerProviders, lifecycleListenerSetProviders);
        // Not scoped, but its only reader, urlProvider, is scoped.
        this.adSlotProvider = new AdSlotProviderFactory(this.lifecycleListenerSet);
        this.adCallbackFuture = ScopedProvider.scoped(new DispatcherAdCallbackAdapter(this.interstitialProvider, (Provider2) DirectExecutors.instance, this.remoteDispatcherProvider));

        ArrayList adCallbackProviders = new ArrayList<>(1);
        List adCallbackSetProviders = Collections.emptyList();
        adCallbackProviders.add(this.adCallbackFuture);
        this.adCallbackSet = new SetFactory<>(adCallbackProviders, adCallbackSetProviders);
        this.urlProvider = ScopedProvider.scoped(new UrlProviderFactory(this.adSlotProvider, this.adCallbackSet, (Provider2) DirectExecutors.instance, this.appModule.scheduledExecutor));
        // These four are load-listener sources tied to the current component. The OnceCloser one
        // yields a set, so it goes into the set-provider list. The other three are singles.
        this.onceCloserLoadListeners = new OnceCloserLoadSetProvider(componentHolder, this.onceCloserProvider);
        this.sessionStoreLoadListener = new SessionStoreLoadAdapter(componentHolder, this.sessionStoreProvider);
        this.contextLoadListener = new ContextLoadAdapter(componentHolder, this.appDependencies.context, this.appModule.settingsBind, this.modelProvider, this.appDependencies.adConfig);
        this.sessionLoadListener = new SessionLoadAdapter(this.sessionProvider, (Provider2) DirectExecutors.instance);

        // Eight singles: four dependency futures, sessionStoreLoadListener, contextLoadListener,
        // loadListenerFuture and sessionLoadListener. Four sets: three from the dependencies plus
        // onceCloserLoadListeners. buildRegistry assembles a set of the same shape by hand.
        ArrayList loadListenerProviders = new ArrayList<>(8);
        ArrayList loadListenerSetProviders = new ArrayList<>(4);
        loadListenerProviders.add(this.appDependencies.listenerFuture);
        loadListenerProviders.add(this.appDependencies.listenerFuture2);
        loadListenerProviders.add(this.appDependencies.listenerFuture3);
        loadListenerSetProviders.add(this.appDependencies.loadListenerSet);
        loadListenerSetProviders.add(this.appDependencies.loadListenerSet2);
        loadListenerSetProviders.add(this.appDependencies.loadListenerSet3);
        loadListenerProviders.add(this.appDependencies.listenerFuture4);
        loadListenerSetProviders.add(this.onceCloserLoadListeners);
        loadListenerProviders.add(this.sessionStoreLoadListener);
        loadListenerProviders.add(this.contextLoadListener);
        loadListenerProviders.add(this.loadListenerFuture);
        loadListenerProviders.add(this.sessionLoadListener);
        this.loadListenerSet = new SetFactory<>(loadListenerProviders, loadListenerSetProviders);
        // Hands the merged load listeners to componentHolder. The result is read by
        // adRequestRunnerProvider, whereas buildRegistry calls
        // componentHolder.createMetricsProvider directly.
        this.metricsProvider = new MetricsProviderFactory(componentHolder, this.loadListenerSet);
        // Reads the request id from the request holder. createSnapshot reads the same value
        // straight from requestHolder.requestId.
        this.requestIdProvider = new RequestIdProvider(requestHolder);
        this.listenerHolder4Provider = new ListenerHolder4Factory(this.modelProvider, this.requestIdProvider, this.appDependencies.trackerRegistry, this.headerValueProvider);

        ArrayList stateListenerProviders = new ArrayList<>(1);
        ArrayList stateListenerSetProviders = new ArrayList<>(1);
        stateListenerSetProviders.add(this.appDependencies.stateListenerSet);
        stateListenerProviders.add(this.appDependencies.stateListenerFuture);
        this.stateListenerSet = new SetFactory<>(stateListenerProviders, stateListenerSetProviders);
        this.coreComponentsProvider = new CoreComponentsFactory(this.stateListenerSet);
        // Provider form of the request runner with eight inputs. createSnapshot builds an
        // AdRequestRunner from the same eight kinds of inputs itself.
        this.adRequestRunnerProvider = new AdRequestRunnerFactory(this.loadPairProvider, this.modelProvider, this.settingsHolderProvider, this.metricsProvider,
                this.appDependencies.impressionSink, this.listenerHolder4Provider, this.adEventDispatcherProvider, this.coreComponentsProvider);
        this.navigationTrackerProvider = new NavigationUrlTrackerProvider(componentHolder);
        this.viewTrackerProvider = new ViewTrackerProvider(componentHolder);
        // Created empty so that adComponentsProvider can take it now, before SetHolderFactory can
        // exist. Breaking the cycle this way depends on nothing calling it before setDelegate
        // runs.
        this.setHolderProvider = new DelegateFuture<>();
        this.adComponentsProvider = new AdComponentsFactory(this.adRequestRunnerProvider, this.appDependencies.context, this.navigationTrackerProvider, this.viewProvider,
                this.adWebViewProvider, this.viewTrackerProvider, this.appDependencies.viewConfig, this.clientProvider, this.setHolderProvider, this.appModule.executor);
        // This is the object the set holder's delegate needs, which is why setDelegate has to
        // follow this line.
        this.bannerAdapterProvider = new BannerAdapterFactory(componentHolder, this.adComponentsProvider);
        // The set holder depends on the banner adapter, which in turn needs the set holder lazily.
        DelegateFuture.setDelegate(this.setHolderProvider, new SetHolderFactory(this.appDependencies.context, this.appDependencies.clickRecorder, this.appDependencies.adConfig, this.bannerAdapterProvider));
        // Event listeners: one single, viewEventListenerFuture. Three sets: the dependency set,
        // the OnceCloser set and the header set. The merged result feeds adMetadataSource.
        this.onceCloserEventListeners = new OnceCloserEventSetProvider(componentHolder, this.onceCloserProvider);
        this.viewSourceProvider = new ViewSourceProvider(componentHolder, this.appDependencies.applicationContext, this.appDependencies.adConfig);
        this.viewEventMonitorProvider = ScopedProvider.scoped(new ViewEventMonitorFactory(this.viewSourceProvider));
        this.viewEventListenerFuture = new ViewEventAdapter(componentHolder, this.viewEventMonitorProvider, (Provider2) DirectExecutors.instance);
        this.headerEventListeners = ScopedProvider.scoped(new HeaderEventSetProvider(this.headerSupplier, (Provider2) DirectExecutors.instance, this.settingsProvider));

        ArrayList eventListenerProviders = new ArrayList<>(1);
        ArrayList eventListenerSetProviders = new ArrayList<>(3);
        eventListenerSetProviders.add(this.appDependencies.eventListenerSet);
        eventListenerSetProviders.add(this.onceCloserEventListeners);
        eventListenerProviders.add(this.viewEventListenerFuture);
        eventListenerSetProviders.add(this.headerEventListeners);
        this.eventListenerSet = new SetFactory<>(eventListenerProviders, eventListenerSetProviders);
        this.adMetadataSource = ScopedProvider.scoped(new AdMetadataSourceFactory(this.appDependencies.context, this.eventListenerSet, this.modelProvider));
        // Uses the Placeholder3 made at the start of the constructor. contentHandlerProvider is
        // built from this provider with the ExecutorHolder made there.
        this.adMetadataProvider = ScopedProvider.scoped(new AdMetadataFactory(this.placeholder, this.appDependencies.context, this.appModule.settingsBind, this.modelProvider, this.appModule.mediaCache));
        this.contentHandlerProvider = ScopedProvider.scoped(new ContentHandlerFactory(this.executorHolder, this.appDependencies.context, this.adMetadataProvider));
        this.loadObserverFuture = new LoadObserverAdapter(componentHolder, this.appDependencies.loadMonitor);

        // One dependency set and one adapter over the dependencies' load monitor, merged and then
        // wrapped as a scoped LoadObserverSet for the presenter.
        ArrayList loadObserverProviders = new ArrayList<>(1);
        ArrayList loadObserverSetProviders = new ArrayList<>(1);
        loadObserverSetProviders.add(this.appDependencies.loadObserverSet);
        loadObserverProviders.add(this.loadObserverFuture);
        this.loadObserverSet = new SetFactory<>(loadObserverProviders, loadObserverSetProviders);
        this.loadObserverSetProvider = ScopedProvider.scoped(new LoadObserverSetFactory(this.loadObserverSet));
        // Seventeen inputs, drawn from almost every earlier group, so this has to stay the last
        // assignment.
        this.adPresenterProvider = ScopedProvider.scoped(new AdPresenterFactory(this.settingsSourceProvider, this.timerSource, this.appDependencies.pageTracker,
                this.screenMetricsProvider, this.appDependencies.configSource2, this.appModule.executor, this.adMetadataSource, this.headerSupplier,
                this.contentHandlerProvider, this.adMetadataProvider, this.appModule.sdkInfo, this.loadObserverSetProvider, this.appModule.timeSource,
                this.appModule.reportingService, this.appModule.resourceLoader, this.appModule.signalCollector, this.mediationBroadcaster));
    }

    // Collects all load listeners and hands them to the component holder.
    public final MetricsProvider buildRegistry() {
        // Held in a local so that the final createMetricsProvider call uses the same holder
        // instance read at the start.
        ComponentHolder componentHolder = this.componentHolder;
        // Twelve equals the number of pieces added below: eight single adapters plus four sets
        // (config listeners, base-module listeners, an empty set and the OnceCloser singleton).
        FrozenSetBuilder loadListeners = FrozenSet.builderWithExpectedSize(12);
        // The first three dependency futures go in first, matching the first entries of
        // loadListenerProviders in the constructor.
        loadListeners.add((FutureAdapter<LoadListener>) this.appDependencies.listenerFuture.get());
        loadListeners.add((FutureAdapter<LoadListener>) this.appDependencies.listenerFuture2.get());
        loadListeners.add((FutureAdapter<LoadListener>) this.appDependencies.listenerFuture3.get());
        // Config listeners are created fresh from the config source with TaskExecutors.instance on
        // every call. Each call to this method therefore builds new listener adapters.
        ConfigSource configSource = this.appDependencies.configSource.get();
        TaskExecutor configExecutor = TaskExecutors.instance;
        ThreadUtils.checkNotNull(configExecutor);
        Set configListeners = ConfigListeners.create(configSource, configExecutor);
        ThreadUtils.checkNotNull(configListeners);
        loadListeners.addAll(configListeners);
        loadListeners.addAll(this.appDependencies.baseModule.loadListeners);
        // Adding an empty set adds nothing. It keeps the four-set shape of the constructor's
        // load-listener wiring.
        Set emptyListeners = Collections.emptySet();
        ThreadUtils.checkNotNull(emptyListeners);
        loadListeners.addAll(emptyListeners);
        loadListeners.add((FutureAdapter<LoadListener>) this.appDependencies.listenerFuture4.get());
        // Reading the scoped provider here means the OnceCloser comes from the provider that the
        // constructor's onceCloserLoadListeners also wraps.
        OnceCloser onceCloser = this.onceCloserProvider.provide();
        // The OnceCloser goes in as a one-element set on the main-thread dispatcher. This matches
        // onceCloserLoadListeners, which is a set provider in the constructor.
        Set onceCloserListeners = Collections.singleton(new FutureAdapter<>(onceCloser, TaskExecutors.mainThreadDispatcher));
        ThreadUtils.checkNotNull(onceCloserListeners);
        loadListeners.addAll(onceCloserListeners);
        // The session store comes from the same scoped provider used by sessionStoreLoadListener.
        SessionStore sessionStore = this.sessionStoreProvider.provide();
        // The session store runs on the loader dispatcher, unlike the main-thread dispatcher used
        // for the OnceCloser and the ContextLoadListener.
        loadListeners.add(new FutureAdapter<>(sessionStore, TaskExecutors.loaderDispatcher));
        // The ContextLoadListener is built from the same four inputs contextLoadListener receives
        // in the constructor. Here they are read directly from the modules instead of through
        // providers.
        Context context = this.appDependencies.context.get();
        Settings settings = this.appModule.settingsModule.settings;
        ThreadUtils.checkNotNull(settings);
        CacheProvider cacheProvider = this.requestHolder.cacheProvider;
        ThreadUtils.checkNotNull(cacheProvider);
        AdConfig adConfig = this.appDependencies.configModule.adConfig;
        ThreadUtils.checkNotNull(adConfig);
        // Each call creates a new ContextLoadListener. The one from the constructor's provider is
        // not reused here.
        loadListeners.add(new FutureAdapter<>(new ContextLoadListener(context, settings, cacheProvider, adConfig), TaskExecutors.mainThreadDispatcher));
        loadListeners.add((FutureAdapter<LoadListener>) this.loadListenerFuture.provide());
        // The session source is adapted with TaskExecutors.instance, the same executor used for
        // the config listeners above.
        SessionSource sessionSource = this.sessionProvider.provide();
        TaskExecutor sessionExecutor = TaskExecutors.instance;
        ThreadUtils.checkNotNull(sessionExecutor);
        loadListeners.add(new FutureAdapter<>(sessionSource, sessionExecutor));
        // The frozen set is built once here and handed over, so later changes to the builder
        // cannot reach it. Each call produces a new set.
        return componentHolder.createMetricsProvider(loadListeners.build());
    }

    /**
     * Java evaluates constructor arguments left to right. The settings source, broadcaster,
     * network set and timer are therefore provided before buildRegistry runs, and the screen,
     * viewability and URL providers after it.
     */
    @Override
    public final SnapshotA createRegistry() {
        return new SnapshotA(this.settingsSourceProvider.provide(), this.mediationBroadcaster.provide(), this.networkSetProvider.provide(), this.timerSource.provide(),
                this.buildRegistry(), this.appDependencies.configSource2.get(), this.screenMetricsProvider.provide(), this.screenStateProvider.provide(),
                this.viewabilityProvider.provide(), this.urlProvider.provide());
    }

    /**
     * Takes the same ten values in the same order as createRegistry but builds a SnapshotB. Each
     * call runs buildRegistry again, so the two snapshots never share one metrics provider
     * instance from this class.
     */
    @Override
    public final SnapshotB buildSnapshot() {
        return new SnapshotB(this.settingsSourceProvider.provide(), this.mediationBroadcaster.provide(), this.networkSetProvider.provide(), this.timerSource.provide(),
                this.buildRegistry(), this.appDependencies.configSource2.get(), this.screenMetricsProvider.provide(), this.screenStateProvider.provide(),
                this.viewabilityProvider.provide(), this.urlProvider.provide());
    }

    /**
     * Builds the banner adapter by hand, in place of adRequestRunnerProvider and
     * bannerAdapterProvider. It fetches the load pair and cache provider from the request holder
     * and gathers settings, metrics and listeners into an AdRequestRunner. It then pairs the
     * runner with views, config, client and a lazy set holder.
     */
    @Override
    public final BannerAdapterProvider createSnapshot() {
        // Load pair and cache provider come straight from the request holder fields and are passed
        // to ThreadUtils.checkNotNull before use.
        LoadPair loadPair = this.requestHolder.loadPair;
        ThreadUtils.checkNotNull(loadPair);
        CacheProvider cacheProvider = this.requestHolder.cacheProvider;
        ThreadUtils.checkNotNull(cacheProvider);
        SettingsHolder settingsHolder = this.settingsHolderProvider.provide();
        MetricsProvider metrics = this.buildRegistry();
        ImpressionSink impressionSink = this.appDependencies.baseModule.impressionSink;
        // Reads the same cache-provider field again for the listener holder. Both reads come from
        // this.requestHolder, so they match unless another thread changes the field between them.
        CacheProvider holderCacheProvider = this.requestHolder.cacheProvider;
        ThreadUtils.checkNotNull(holderCacheProvider);
        String requestId = this.requestHolder.requestId;
        TrackerRegistry trackerRegistry = this.appDependencies.trackerRegistry.get();
        HeaderValue headerValue = this.requestHolder.headerValue();
        // Built from the same four kinds of input as listenerHolder4Provider: cache provider,
        // request id, tracker registry and header value.
        ListenerHolder4 listenerHolder = new ListenerHolder4(holderCacheProvider, requestId, trackerRegistry, headerValue);
        AdEventDispatcher dispatcher = this.adEventDispatcherProvider.provide();
        // Capacity two for the base module's state listeners plus the error-reporter adapter added
        // below.
        FrozenSetBuilder stateListeners = new FrozenSetBuilder<>(2);
        stateListeners.addAll(this.appDependencies.baseModule.stateListeners);
        ErrorReporter errorReporter = this.appDependencies.errorReporter.get();
        TaskExecutor reporterExecutor = TaskExecutors.instance;
        ThreadUtils.checkNotNull(reporterExecutor);
        // Each call wraps the current error reporter with TaskExecutors.instance, so state
        // listeners are rebuilt on every call.
        stateListeners.add(new FutureAdapter<>(errorReporter, reporterExecutor));
        FrozenSet stateListenerSet = stateListeners.build();
        CoreComponents coreComponents = new CoreComponents(stateListenerSet);
        // Argument order must match AdRequestRunner's constructor: load pair, cache, settings
        // holder, metrics, impression sink, listener holder, dispatcher, core components. The
        // metrics come from a fresh buildRegistry call.
        AdRequestRunner requestRunner = new AdRequestRunner(loadPair, cacheProvider, settingsHolder, metrics, impressionSink, listenerHolder, dispatcher, coreComponents);
        Context context = this.appDependencies.context.get();
        // Navigation tracker, view and view tracker are read from componentHolder fields. Each of
        // them, but not adWebView, goes through ThreadUtils.checkNotNull.
        NavigationUrlTracker navigationTracker = this.componentHolder.navigationTracker;
        ThreadUtils.checkNotNull(navigationTracker);
        View view = this.componentHolder.view;
        ThreadUtils.checkNotNull(view);
        ComponentHolder holder = this.componentHolder;
        AdWebView adWebView = holder.adWebView;
        ViewTracker viewTracker = holder.viewTracker;
        ThreadUtils.checkNotNull(viewTracker);
        ViewConfig viewConfig = this.appDependencies.viewModule.viewConfig;
        ThreadUtils.checkNotNull(viewConfig);
        ClientProvider client = this.clientProvider.provide();
        // Passed lazily because the set holder's factory needs bannerAdapterProvider. Asking for
        // it only when it is used avoids resolving that cycle while this adapter is still being
        // built.
        LazyValue lazySetHolder = ScopedProvider.asFactory(this.setHolderProvider);
        Executor executor = this.appModule.executor.get();
        // The declared return type is BannerAdapterProvider, and the object returned is a
        // BannerViewAdapter built from the ten values above.
        return new BannerViewAdapter(requestRunner, context, navigationTracker, view, adWebView, viewTracker, viewConfig, client, lazySetHolder, executor);
    }

    /**
     * Returns the network set provider, which merges all click adapters from the seven-single,
     * three-set click wiring.
     */
    @Override
    public final NetworkSetProvider getNetworkStore() {
        return this.networkSetProvider.provide();
    }

    /**
     * Returns the settings holder built over the merged context lifecycle set. createSnapshot
     * passes the same provider's value to the request runner.
     */
    @Override
    public final SettingsHolder getSwitchStore() {
        return this.settingsHolderProvider.provide();
    }
}
