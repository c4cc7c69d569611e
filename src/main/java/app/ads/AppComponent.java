/*
 * Builds a graph of providers for ad requests, signal collection, listeners and trackers, and
 * wires all of it once in the constructor. The constructor takes two upstream components,
 * mobileBytes and chimeraComponent, plus three more objects, and creates three helpers of its own.
 * It then assigns each provider field from a factory that receives providers assigned earlier.
 * Data therefore flows from the request holder and the context providers through the request,
 * signal, listener and tracker chains. Many set fields merge providers of single FutureAdapter
 * values with providers of whole sets, taken from chimeraComponent and from this class. Of the
 * overridden accessors, signalsObserver is the one that returns a provided value.
 */
package app.ads;

import android.view.View;

import ads.VideoController;
import ads.internal.NavigationUrlTracker;
import app.overlay.OverlayEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Every field is public and final and is set only by the constructor, so the graph cannot be
 * rewired after construction, and callers may read any provider field directly.
 */
public final class AppComponent extends BaseComponent {
  /**
   * mobileBytes supplies the infrastructure providers used below, such as executors, scheduled
   * executors, clock, logger, configurator, cache and settings providers.
   */
  public final AppModule mobileBytes;
  /**
   * chimeraComponent supplies the context, package and display providers, plus most of the
   * contributed set providers that the merges below combine with this class's own contributions.
   */
  public final AppComponent2 chimeraComponent;
  /**
   * Created by the constructor rather than passed in; the same instance goes to
   * PageListFactory_Factory, ConfigFactory_Factory and ListenerFactory.
   */
  public final ArgsHolder parcelableStore;
  public final RequestHolder3 eventHandler;
  public final UserModule pubstance;
  public final SchedulerConfig printStream;
  /**
   * Created by the constructor; it is passed only to AdServiceFactory_Factory when
   * macroExpanderProvider is built.
   */
  public final SessionStore sessionStore;
  /**
   * Created by the constructor; it is passed only to NativeAdBuilderFactory_Factory when
   * fileSaverProvider is built.
   */
  public final WebViewModule io;
  /**
   * Wraps eventHandler without ScopedProvider.scoped and is the most widely shared input, passed
   * to fourteen factories in the constructor.
   */
  public final Provider2<DeviceInfo> readableValueProvider;
  /**
   * Declared as a raw Provider2, so the type of what it yields is not checked where it is passed
   * to PageListFactory_Factory and ConfigFactory_Factory.
   */
  public final Provider2 contextProvider;
  public final Provider2<FutureAdapter<ContextLifecycle>> pingAnalyticsProvider;
  public final Provider2<LazyFutureLoader> browsingContextProvider;
  public final Provider2<JSONObject> analyticsEventsProvider;
  public final Provider2<AdRequest2> adLoaderConfigurationFactoryProvider;
  public final Provider2<TaskContext> mobileCookieBackendTaskInitiatorProvider;
  public final Provider2<RetryPolicy> newInstance5Provider;
  public final Provider2<ThreadPool> mobileCookieUpdateTaskProvider;
  public final Provider2<Set<FutureAdapter<ContextLifecycle>>> scope3Provider;
  /**
   * Merges one single provider, pingAnalyticsProvider, with three set providers; it feeds
   * listenerBinderProvider, which in turn feeds eventHandlerProviderProvider and, through
   * networkSetProvider, networkManagerProvider.
   */
  public final Provider2<Set<FutureAdapter<ContextLifecycle>>> allPingAnalyticsProvider;
  public final Provider2<EventSource> listenerBinderProvider;
  /**
   * The same provider object is passed to seven factories, and each of them is paired with
   * mobileBytes.executorProvider: cookieRefresher, delegate2, lifecycleCallbacks,
   * callbackProvider2, watcher2, cookieProvider and scopeProvider2.
   */
  public final Provider2<AdEventDispatcher> dispatcher3Provider;
  public final Provider2<FutureAdapter<LifecycleCallbacks3>> cookieRefresherProvider;
  public final Provider2<RequestEvent> clientCallProvider;
  public final Provider2<HeaderValue> clientProvider;
  public final Provider2<EventPublisher> delegateProvider;
  public final Provider2<View> contextProvider2;
  /**
   * Built from twelve inputs and reused by five adapter providers, each built with
   * IdentityFactoryHolder.INSTANCE; those adapters land in four different merged sets.
   */
  public final Provider2<ReportingSink> eventEnvelopeSinkProvider;
  public final Provider2<FutureAdapter<LifecycleCallbacks3>> eventInterceptorProvider;
  public final Provider2<CallbackDispatcher> imageFetcherProvider;
  public final Provider2<RemoteDispatcher> imageCreatorProvider;
  public final Provider2<FutureAdapter<Callback2>> appVisibilityObserverProvider;
  public final Provider2<FutureAdapter<Callback2>> delegate2Provider;
  public final Provider2<FutureAdapter<ValueSink>> lifecycleCallbacksProvider;
  public final Provider2<Set<FutureAdapter<ValueSink>>> scopeProvider;
  public final Provider2<ValueHolder2> valuesLoader3Provider;
  public final Provider2<FutureAdapter<Callback2>> newInstanceProvider;
  public final Provider2<FutureAdapter<Callback2>> newInstance3Provider;
  public final Provider2<Set<FutureAdapter<Callback2>>> elementsProvider2;
  public final Provider2<Set<FutureAdapter<Callback2>>> allSignalCollectorsProvider2;
  public final Provider2<SignalsObserver> interstitialAdRequestGeneratorProvider;
  /**
   * Passed together with pubstance to three set providers (eventStoreProvider,
   * outputSuppliersProvider, providerMapProvider), each of which is merged into a different
   * listener set.
   */
  public final Provider2<UserProfile> manager2Provider;
  public final Provider2<Set<FutureAdapter<LifecycleCallbacks3>>> eventStoreProvider;
  public final Provider2<AdViewBinder> newInstance4Provider;
  public final Provider2<View> clearBindingsProvider;
  public final Provider2<AdStore> sampleBinder2Provider;
  public final Provider2<FutureAdapter<LifecycleCallbacks3>> adClickApiProvider;
  public final Provider2<Set<FutureAdapter<LifecycleCallbacks3>>> adClickApiSetProvider;
  public final Provider2<ActivityTracker> appLifecycleStateTrackerStoreProvider;
  public final Provider2<FutureAdapter<Callback2>> eventSigsCallbackProvider;
  public final Provider2<FutureAdapter<Callback2>> callbackProvider2;
  public final Provider2<FutureAdapter<Callback2>> watcherProvider;
  public final Provider2<Set<FutureAdapter<Callback2>>> reportersProvider2;
  public final Provider2<SignalHolder> signalsStoreReporterProvider;
  public final Provider2<CollectorTask> signalsStoreUpdaterProvider;
  public final Provider2<FutureAdapter<CollectorTask>> callbackProvider3;
  public final Provider2<Set<FutureAdapter<CollectorTask>>> appStateRefreshWorkerSetProvider;
  public final Provider2<FutureAdapter<Task2>> watcher2Provider;
  public final Provider2<Set<FutureAdapter<Task2>>> appComponentSetProvider;
  public final Provider2<MediationListenerBroadcaster> appComponentProvider;
  public final Provider2<FutureAdapter<LoadListener>> appLifecycleTrackerObserverProvider;
  public final Provider2<FutureAdapter<LoadListener>> appMetadataProvider;
  public final Provider2<AdWebView> appContextProvider;
  public final Provider2<DataCollector> tracerProvider;
  public final Provider2<FutureAdapter<LoadListener>> tracerSupplierProvider;
  public final Provider2<FutureAdapter<LoadListener>> contextProvider3;
  public final Provider2<Set<FutureAdapter<LoadListener>>> outputsProvider;
  public final Provider2<LoadTracker> eventHubProvider;
  public final Provider2<ViewHolder> cookieManagerSupplierProvider;
  public final Provider2<FutureAdapter<OverlayEventListener>> assetCookieProvider;
  public final Provider2<FutureAdapter<OverlayEventListener>> cookieProvider;
  public final Provider2<FutureAdapter<OverlayEventListener>> networkInfoProvider;
  public final Provider2<Set<FutureAdapter<OverlayEventListener>>> namedProvidersProvider;
  public final Provider2<PageHolder> namedSuppliersProvider2;
  public final Provider2<Set<FutureAdapter<VideoController.VideoLifecycleCallbacks>>> eventQueueProvider;
  public final Provider2<FutureAdapter<LifecycleCallbacks>> watcherSupplierProvider;
  public final Provider2<Set<FutureAdapter<LifecycleCallbacks>>> outputSuppliersProvider;
  public final Provider2<Set<FutureAdapter<LifecycleCallbacks>>> namedSuppliersProvider;
  public final Provider2<FutureAdapter<LifecycleListener2>> scopeProvider2;
  public final Provider2<FutureAdapter<LifecycleListener2>> listenerBinder2Provider;
  public final Provider2<Set<FutureAdapter<LifecycleListener2>>> providerMapProvider;
  public final Provider2<Set<FutureAdapter<LifecycleListener2>>> variantSetProvider;
  public final Provider2<ViewabilityTracker> boundsProvider;
  public final Provider2<FutureAdapter<AdCallback3>> lifecycleCallbackProvider;
  public final Provider2<Set<FutureAdapter<AdCallback3>>> namedObserversProvider;
  public final Provider2<EventQueue> lifecycleListenerSupplierProvider;
  public final Provider2<Set<FutureAdapter<Target>>> namedListenersProvider;
  public final Provider2<Set<FutureAdapter<Target>>> namedEventRouterProvider;
  public final Provider2<SessionState> sessionRefresherProvider;
  public final Provider2<WebViewBridge> fileSaverProvider;
  public final Provider2<NavigationUrlTracker> macroExpanderProvider;
  public final Provider2<FutureAdapter<CompletionCallback>> taskExecutorProvider;
  public final Provider2<Set<FutureAdapter<CompletionCallback>>> varietyTaskExecutorProvider;
  public final Provider2<AdTimer> taskManagerProvider;
  /**
   * Built from seventeen providers that span almost every chain in the constructor, so it can only
   * be assigned after all of them.
   */
  public final Provider2<ActiveViewTracker> activeViewTrackerProvider;
  public final Provider2<ValueHolder> eventHandlerProviderProvider;
  public final Provider2<Set<FutureAdapter<ValueHolder>>> eventHandlerSetProvider;
  public final Provider2<Set<FutureAdapter<ValueHolder>>> networkSetProvider;
  public final Provider2<PingSender> networkManagerProvider;
  public final Provider2<ConfigStore> configManagerProvider;

  /**
   * Arguments are stored as given. The statement order below is the dependency order: each factory
   * is handed provider fields that are already assigned. Because those fields are final and read
   * by simple name, Java's definite-assignment rule rejects any reordering that passes a field
   * before it is set.
   */
  public AppComponent(AppModule mobileBytes, AppComponent2 chimeraComponent,
      RequestHolder3 eventHandler, UserModule pubstance, SchedulerConfig printStream) {

    this.mobileBytes = mobileBytes;
    this.chimeraComponent = chimeraComponent;
    this.parcelableStore = new ArgsHolder();
    this.eventHandler = eventHandler;
    this.pubstance = pubstance;
    this.printStream = printStream;
    this.sessionStore = new SessionStore();
    this.io = new WebViewModule();
    this.readableValueProvider = new ModelProvider(eventHandler);
    this.contextProvider = ScopedProvider.scoped(new ServiceModule_ContextFactory(
        chimeraComponent.applicationContextProvider, readableValueProvider,
        mobileBytes.processRegistryProvider));
    // appLifecycleTrackerObserverProvider is later built from the same parcelableStore and
    // contextProvider pair, but through a different factory.
    this.pingAnalyticsProvider = ScopedProvider.scoped(new PageListFactory_Factory(
        parcelableStore, contextProvider));
    this.browsingContextProvider = ScopedProvider.scoped(new InfoSupplier_Factory(
        mobileBytes.cacheStoreProvider));
    // Steps from here to mobileCookieUpdateTaskProvider form one chain. JSON from
    // readableValueProvider feeds the ad request factory, and that provider feeds both the
    // response factory and the error factory. All of these, together with the cache-backed
    // browsingContextProvider and two executors, feed the ThreadPool provider.
    this.analyticsEventsProvider = ScopedProvider.scoped(new JsonFactory_Factory(
        readableValueProvider));
    this.adLoaderConfigurationFactoryProvider = ScopedProvider.scoped(
        new AdRequestFactory2_Factory(readableValueProvider, mobileBytes.appSettingsProvider,
            analyticsEventsProvider, ConstantsFactoryHolder.INSTANCE));
    this.mobileCookieBackendTaskInitiatorProvider = ScopedProvider.scoped(
        new ResponseFactory_Factory(chimeraComponent.contextProvider,
            adLoaderConfigurationFactoryProvider));
    // The (Provider2) cast is checked at run time only against the raw Provider2 type; its type
    // argument is erased and not checked.
    this.newInstance5Provider = ScopedProvider.scoped(new ErrorFactory_Factory(
        adLoaderConfigurationFactoryProvider, browsingContextProvider,
        (Provider2) SessionConstantsHolder.INSTANCE));
    this.mobileCookieUpdateTaskProvider = ScopedProvider.scoped(new ServiceFactory3_Factory(
        browsingContextProvider, mobileCookieBackendTaskInitiatorProvider,
        mobileBytes.executorProvider, newInstance5Provider, mobileBytes.scheduledTimerProvider));
    // The same three inputs (mobileCookieUpdateTaskProvider, IdentityFactoryHolder.INSTANCE,
    // analyticsEventsProvider) also build elementsProvider2 and namedListenersProvider, giving one
    // set contribution to each of three different merges.
    this.scope3Provider = ScopedProvider.scoped(new SignalsProvider_Factory(
        mobileCookieUpdateTaskProvider, (Provider2) IdentityFactoryHolder.INSTANCE,
        analyticsEventsProvider));
    // The sizes match the calls that follow: one addSource for the single provider and three
    // addCollection calls for set providers, so withExpectedSize(1, 3) reserves exactly what is
    // added.
    ListBuilder pingAnalyticsBuilder = SetFactory.withExpectedSize(1, 3);
    pingAnalyticsBuilder.addCollection(chimeraComponent.contextLifecycleSetProvider);
    pingAnalyticsBuilder.addCollection(chimeraComponent.extraContextLifecycleSetProvider);
    pingAnalyticsBuilder.addSource(pingAnalyticsProvider);
    pingAnalyticsBuilder.addCollection(scope3Provider);
    this.allPingAnalyticsProvider = pingAnalyticsBuilder.build();
    this.listenerBinderProvider = ScopedProvider.scoped(new ListenerSetProvider2_Factory(
        allPingAnalyticsProvider));
    // Needs no other provider, so it comes from a holder instance and can be built before
    // everything that depends on it.
    this.dispatcher3Provider = ScopedProvider.scoped(DispatcherFactoryHolder.INSTANCE);
    this.cookieRefresherProvider = ScopedProvider.scoped(new WorkerFactory3_Factory(
        dispatcher3Provider, mobileBytes.executorProvider));
    // Like readableValueProvider, these two wrap eventHandler directly without
    // ScopedProvider.scoped.
    this.clientCallProvider = new ValueProvider3(eventHandler);
    this.clientProvider = new RequestHolderProvider(eventHandler);
    this.delegateProvider = ScopedProvider.scoped(new ServiceFactory2_Factory(
        mobileBytes.configuratorProvider, mobileBytes.asyncDispatcherProvider,
        readableValueProvider, clientProvider));
    // Used only as one of the twelve inputs to eventEnvelopeSinkProvider.
    this.contextProvider2 = new ViewFactory(pubstance);
    this.eventEnvelopeSinkProvider = ScopedProvider.scoped(new NetworkFactory_Factory(
        chimeraComponent.contextProvider, (Provider2) IdentityFactoryHolder.INSTANCE,
        mobileBytes.executorProvider, mobileBytes.scheduledExecutorProvider, clientCallProvider,
        readableValueProvider, chimeraComponent.pageProvider, delegateProvider, contextProvider2,
        mobileBytes.analyticsHubProvider, chimeraComponent.timeoutProvider,
        mobileBytes.viewConfigProvider));
    this.eventInterceptorProvider = new ValueProviderFactory(eventEnvelopeSinkProvider,
        (Provider2) IdentityFactoryHolder.INSTANCE);
    // This pair of image providers is reused, with IdentityFactoryHolder.INSTANCE between them, by
    // four adapter factories: PendingPages, Deferred, LifecycleCallbacksFactory and ActionFactory.
    this.imageFetcherProvider = ScopedProvider.scoped(new ImageLoaderFactory_Factory(
        chimeraComponent.contextProvider, mobileBytes.regexFilterProvider,
        mobileBytes.clockProvider, clientCallProvider, readableValueProvider,
        mobileBytes.configuratorProvider));
    this.imageCreatorProvider = ScopedProvider.scoped(new BitmapFactory_Factory(
        chimeraComponent.contextProvider, mobileBytes.regexFilterProvider, clientCallProvider,
        readableValueProvider, mobileBytes.configuratorProvider, mobileBytes.loggerProvider,
        chimeraComponent.packageNameProvider));
    this.appVisibilityObserverProvider = ScopedProvider.scoped(new PendingPagesFactory_Factory(
        imageFetcherProvider, (Provider2) IdentityFactoryHolder.INSTANCE, imageCreatorProvider));
    this.delegate2Provider = ScopedProvider.scoped(new LoadedPagesFactory_Factory(
        dispatcher3Provider, mobileBytes.executorProvider));
    this.lifecycleCallbacksProvider = ScopedProvider.scoped(new PageLoaderFactory_Factory(
        dispatcher3Provider, mobileBytes.executorProvider));
    // Same merge as the builder above, done by hand. The first list holds providers of single
    // FutureAdapter entries, the second holds providers of whole sets. The lists are raw, so the compiler
    // does not check that an added provider yields the field's element type. Each initial capacity
    // equals the number of providers added to it.
    ArrayList valueSinks = new ArrayList<>(1);
    ArrayList valueSinkSets = new ArrayList<>(1);
    valueSinkSets.add(chimeraComponent.valueSinkSetProvider);
    valueSinks.add(lifecycleCallbacksProvider);
    // The merged set feeds valuesLoader3Provider, which feeds newInstanceProvider, so
    // chimeraComponent.valueSinkSetProvider reaches the click-listener merge indirectly.
    this.scopeProvider = new SetFactory<>(valueSinks, valueSinkSets);
    this.valuesLoader3Provider = ScopedProvider.scoped(new RenderFactory_Factory(scopeProvider,
        readableValueProvider));
    this.newInstanceProvider = new SortedPagesFactory(valuesLoader3Provider,
        (Provider2) IdentityFactoryHolder.INSTANCE);
    this.newInstance3Provider = new VideoControllerFactory(eventEnvelopeSinkProvider,
        (Provider2) IdentityFactoryHolder.INSTANCE);
    this.elementsProvider2 = ScopedProvider.scoped(new ConfigSetProvider_Factory(
        mobileCookieUpdateTaskProvider, (Provider2) IdentityFactoryHolder.INSTANCE,
        analyticsEventsProvider));
    // Merges six single Callback2 adapter providers with three set providers. When adding a
    // contributor, append it to the list that matches whether it yields one adapter or a set, and
    // keep that list's capacity equal to its count.
    ArrayList clickListeners = new ArrayList<>(6);
    ArrayList clickListenerSets = new ArrayList<>(3);
    clickListeners.add(chimeraComponent.clickListenerProvider);
    clickListeners.add(chimeraComponent.extraClickListenerProvider);
    clickListenerSets.add(chimeraComponent.clickListenerSetProvider);
    clickListenerSets.add(chimeraComponent.extraClickListenerSetProvider);
    clickListeners.add(appVisibilityObserverProvider);
    clickListeners.add(delegate2Provider);
    clickListeners.add(newInstanceProvider);
    clickListeners.add(newInstance3Provider);
    clickListenerSets.add(elementsProvider2);
    this.allSignalCollectorsProvider2 = new SetFactory<>(clickListeners, clickListenerSets);
    this.interstitialAdRequestGeneratorProvider = ScopedProvider.scoped(
        new NetworkSetProvider_Factory(allSignalCollectorsProvider2));
    // Depends on the whole click-listener merge through interstitialAdRequestGeneratorProvider, so
    // that merge must be complete before eventStoreProvider, outputSuppliersProvider and
    // providerMapProvider can be built.
    this.manager2Provider = ScopedProvider.scoped(new ProviderFactory6_Factory(
        interstitialAdRequestGeneratorProvider, readableValueProvider,
        mobileBytes.scheduledExecutorProvider, (Provider2) IdentityFactoryHolder.INSTANCE));
    this.eventStoreProvider = new EventHandlerSetProvider(pubstance, manager2Provider);
    this.newInstance4Provider = new BridgeFactory_Factory(pubstance,
        chimeraComponent.contextProvider, chimeraComponent.displayInfoProvider);
    this.clearBindingsProvider = new ValueSupplier2(pubstance);
    // Chain for the click API: BridgeFactory_Factory and ValueSupplier2 both read pubstance, their
    // providers feed this view model provider, and that feeds adClickApiProvider.
    this.sampleBinder2Provider = ScopedProvider.scoped(new WebViewViewModelFactory_Factory(
        newInstance4Provider, chimeraComponent.contextProvider, mobileBytes.cacheManagerProvider,
        clearBindingsProvider, DefaultValueFactoryHolder.INSTANCE));
    this.adClickApiProvider = new CallbackFactory(pubstance, sampleBinder2Provider,
        (Provider2) IdentityFactoryHolder.INSTANCE);
    // Four single providers and three set providers merge into adClickApiSetProvider. Through
    // appLifecycleStateTrackerStoreProvider, that merge feeds both cookieManagerSupplierProvider
    // and activeViewTrackerProvider.
    ArrayList lifecycleCallbacks = new ArrayList<>(4);
    ArrayList lifecycleCallbackSets = new ArrayList<>(3);
    lifecycleCallbacks.add(chimeraComponent.lifecycleCallbacksProvider);
    lifecycleCallbackSets.add(chimeraComponent.lifecycleCallbacksSetProvider);
    lifecycleCallbackSets.add(chimeraComponent.extraLifecycleCallbacksSetProvider);
    lifecycleCallbacks.add(cookieRefresherProvider);
    lifecycleCallbacks.add(eventInterceptorProvider);
    lifecycleCallbackSets.add(eventStoreProvider);
    lifecycleCallbacks.add(adClickApiProvider);
    this.adClickApiSetProvider = new SetFactory<>(lifecycleCallbacks, lifecycleCallbackSets);
    this.appLifecycleStateTrackerStoreProvider = ScopedProvider.scoped(
        new SetProviderFactory_Factory(adClickApiSetProvider));
    this.eventSigsCallbackProvider = ScopedProvider.scoped(new DeferredFactory_Factory(
        imageFetcherProvider, (Provider2) IdentityFactoryHolder.INSTANCE, imageCreatorProvider));
    this.callbackProvider2 = ScopedProvider.scoped(new AnalyticsFactory_Factory(
        dispatcher3Provider, mobileBytes.executorProvider));
    this.watcherProvider = new ResultSupplier(eventEnvelopeSinkProvider,
        (Provider2) IdentityFactoryHolder.INSTANCE);
    // Five single providers and two set providers merge into reportersProvider2, whose consumer
    // signalsStoreReporterProvider is the first input of activeViewTrackerProvider.
    ArrayList callbacks = new ArrayList<>(5);
    ArrayList callbackSets = new ArrayList<>(2);
    callbacks.add(chimeraComponent.callbackProvider);
    callbacks.add(chimeraComponent.extraCallbackProvider);
    callbackSets.add(chimeraComponent.callbackSetProvider);
    callbackSets.add(chimeraComponent.extraCallbackSetProvider);
    callbacks.add(eventSigsCallbackProvider);
    callbacks.add(callbackProvider2);
    callbacks.add(watcherProvider);
    this.reportersProvider2 = new SetFactory<>(callbacks, callbackSets);
    this.signalsStoreReporterProvider = ScopedProvider.scoped(new ListProvider_Factory(
        reportersProvider2));
    this.signalsStoreUpdaterProvider = ScopedProvider.scoped(
        new DependencyProviderFactory_Factory(readableValueProvider,
            mobileBytes.asyncDispatcherProvider));
    // signalsStoreUpdaterProvider is wrapped as a single adapter and merged with
    // chimeraComponent's collector-task set into appStateRefreshWorkerSetProvider.
    this.callbackProvider3 = new WorkerFactory2(signalsStoreUpdaterProvider,
        (Provider2) IdentityFactoryHolder.INSTANCE);
    ArrayList collectorTasks = new ArrayList<>(1);
    ArrayList collectorTaskSets = new ArrayList<>(1);
    collectorTaskSets.add(chimeraComponent.collectorTaskSetProvider);
    collectorTasks.add(callbackProvider3);
    this.appStateRefreshWorkerSetProvider = new SetFactory<>(collectorTasks,
        collectorTaskSets);
    ScopedProvider.scoped(new ListenerSetProvider_Factory(appStateRefreshWorkerSetProvider));
    this.watcher2Provider = ScopedProvider.scoped(new RequestFactory_Factory(
        dispatcher3Provider, mobileBytes.executorProvider));
    // watcher2Provider joins chimeraComponent's task set, and the merge feeds
    // appComponentProvider, the last input of activeViewTrackerProvider.
    ArrayList tasks = new ArrayList<>(1);
    ArrayList taskSets = new ArrayList<>(1);
    taskSets.add(chimeraComponent.taskSetProvider);
    tasks.add(watcher2Provider);
    this.appComponentSetProvider = new SetFactory<>(tasks, taskSets);
    this.appComponentProvider = ScopedProvider.scoped(new ListenerSetFactory2_Factory(
        appComponentSetProvider));
    this.appLifecycleTrackerObserverProvider = ScopedProvider.scoped(new ConfigFactory_Factory(
        parcelableStore, contextProvider));
    this.appMetadataProvider = new ExecutorFutureProvider(eventEnvelopeSinkProvider,
        (Provider2) IdentityFactoryHolder.INSTANCE);
    this.appContextProvider = new AppModule2(pubstance);
    // Shared by tracerSupplierProvider and networkInfoProvider, so the load-listener set and the
    // overlay-listener set each get an adapter built from this same provider.
    this.tracerProvider = ScopedProvider.scoped(new ComponentProvider_Factory(
        chimeraComponent.contextProvider, appContextProvider, readableValueProvider,
        mobileBytes.appSettingsProvider, DefaultValueFactoryHolder.INSTANCE));
    this.tracerSupplierProvider = new PlaceholderFactory(pubstance, tracerProvider);
    this.contextProvider3 = new OverlayFactory2(pubstance,
        chimeraComponent.applicationContextProvider, mobileBytes.appSettingsProvider,
        readableValueProvider, chimeraComponent.displayInfoProvider);
    // The largest merge: eight single LoadListener adapter providers, five of them from
    // chimeraComponent, plus three set providers, all combined into outputsProvider.
    ArrayList loadListeners = new ArrayList<>(8);
    ArrayList loadListenerSets = new ArrayList<>(3);
    loadListeners.add(chimeraComponent.loadListenerProvider);
    loadListeners.add(chimeraComponent.secondaryLoadListenerProvider);
    loadListeners.add(chimeraComponent.tertiaryLoadListenerProvider);
    loadListenerSets.add(chimeraComponent.loadListenerSetProvider);
    loadListenerSets.add(chimeraComponent.secondaryLoadListenerSetProvider);
    loadListenerSets.add(chimeraComponent.extraLoadListenerSetProvider);
    loadListeners.add(chimeraComponent.extraLoadListenerProvider);
    loadListeners.add(appLifecycleTrackerObserverProvider);
    loadListeners.add(appMetadataProvider);
    loadListeners.add(tracerSupplierProvider);
    loadListeners.add(contextProvider3);
    this.outputsProvider = new SetFactory<>(loadListeners, loadListenerSets);
    this.eventHubProvider = ScopedProvider.scoped(new ListenerRegistryProvider_Factory(
        outputsProvider));
    // Depends on the lifecycle-callback merge through appLifecycleStateTrackerStoreProvider, which
    // links that chain into the overlay-listener set by way of assetCookieProvider.
    this.cookieManagerSupplierProvider = ScopedProvider.scoped(new SafeBrowsingProvider_Factory(
        appLifecycleStateTrackerStoreProvider));
    this.assetCookieProvider = new ListenerFactory(parcelableStore,
        cookieManagerSupplierProvider);
    this.cookieProvider = ScopedProvider.scoped(new TimerFactory_Factory(
        dispatcher3Provider, mobileBytes.executorProvider));
    this.networkInfoProvider = new OverlayBinder(pubstance, tracerProvider);
    // Three single providers and one set provider merge into namedProvidersProvider, whose
    // consumer namedSuppliersProvider2 is used by both activeViewTrackerProvider and
    // configManagerProvider.
    ArrayList overlayListeners = new ArrayList<>(3);
    ArrayList overlayListenerSets = new ArrayList<>(1);
    overlayListenerSets.add(chimeraComponent.overlayEventListenerSetProvider);
    overlayListeners.add(assetCookieProvider);
    overlayListeners.add(cookieProvider);
    overlayListeners.add(networkInfoProvider);
    this.namedProvidersProvider = new SetFactory<>(overlayListeners, overlayListenerSets);
    this.namedSuppliersProvider2 = ScopedProvider.scoped(new SetProvider_Factory(
        namedProvidersProvider));
    // With no single contributors, an immutable Collections.emptyList() is passed as the list of
    // singles. targets and valueHolders are handled the same way, and adCallbackSets is handled
    // the same way on the sets side.
    List videoCallbacks = Collections.emptyList();
    ArrayList videoCallbackSets = new ArrayList<>(1);
    videoCallbackSets.add(chimeraComponent.videoLifecycleCallbacksSetProvider);
    this.eventQueueProvider = new SetFactory<>(videoCallbacks, videoCallbackSets);
    ScopedProvider.scoped(new BoundsFactory_Factory(eventQueueProvider));
    this.watcherSupplierProvider = ScopedProvider.scoped(new LifecycleCallbacksFactory(
        imageFetcherProvider, (Provider2) IdentityFactoryHolder.INSTANCE, imageCreatorProvider));
    this.outputSuppliersProvider = new LifecycleCallbacksSetProvider(pubstance, manager2Provider);
    ArrayList pageCallbacks = new ArrayList<>(1);
    ArrayList pageCallbackSets = new ArrayList<>(1);
    pageCallbacks.add(watcherSupplierProvider);
    pageCallbackSets.add(outputSuppliersProvider);
    this.namedSuppliersProvider = new SetFactory<>(pageCallbacks, pageCallbackSets);
    ScopedProvider.scoped(new PageSetFactory_Factory(namedSuppliersProvider));
    this.scopeProvider2 = ScopedProvider.scoped(new ExecutorFactory6_Factory(
        dispatcher3Provider, mobileBytes.executorProvider));
    this.listenerBinder2Provider = new ResultProvider4(eventEnvelopeSinkProvider,
        (Provider2) IdentityFactoryHolder.INSTANCE);
    this.providerMapProvider = new LifecycleListenerSetProvider(pubstance, manager2Provider);
    // Two single providers and two set providers merge into variantSetProvider, which is wrapped
    // by boundsProvider and then used by lifecycleListenerSupplierProvider.
    ArrayList lifecycleListeners = new ArrayList<>(2);
    ArrayList lifecycleListenerSets = new ArrayList<>(2);
    lifecycleListenerSets.add(chimeraComponent.lifecycleListenerSetProvider);
    lifecycleListeners.add(scopeProvider2);
    lifecycleListeners.add(listenerBinder2Provider);
    lifecycleListenerSets.add(providerMapProvider);
    this.variantSetProvider = new SetFactory<>(lifecycleListeners, lifecycleListenerSets);
    this.boundsProvider = new PageSetBuilder_Factory(variantSetProvider);
    this.lifecycleCallbackProvider = ScopedProvider.scoped(new ActionFactory_Factory(
        imageFetcherProvider, (Provider2) IdentityFactoryHolder.INSTANCE, imageCreatorProvider));
    // The only merge with a single contributor and no set contributors.
    ArrayList adCallbacks = new ArrayList<>(1);
    List adCallbackSets = Collections.emptyList();
    adCallbacks.add(lifecycleCallbackProvider);
    this.namedObserversProvider = new SetFactory<>(adCallbacks, adCallbackSets);
    this.lifecycleListenerSupplierProvider = ScopedProvider.scoped(new StoreFactory_Factory(
        boundsProvider, namedObserversProvider, (Provider2) IdentityFactoryHolder.INSTANCE,
        mobileBytes.scheduledExecutorProvider));
    // Yields a whole set, so it is added to targetSets next to chimeraComponent's target set and
    // feeds sessionRefresherProvider through namedEventRouterProvider.
    this.namedListenersProvider = ScopedProvider.scoped(new TargetSetFactory(
        mobileCookieUpdateTaskProvider, (Provider2) IdentityFactoryHolder.INSTANCE,
        analyticsEventsProvider));
    List targets = Collections.emptyList();
    ArrayList targetSets = new ArrayList<>(2);
    targetSets.add(chimeraComponent.targetSetProvider);
    targetSets.add(namedListenersProvider);
    this.namedEventRouterProvider = new SetFactory<>(targets, targetSets);
    this.sessionRefresherProvider = ScopedProvider.scoped(new SessionStateFactory(
        chimeraComponent.applicationContextProvider, namedEventRouterProvider,
        readableValueProvider));
    // fileSaverProvider must come before macroExpanderProvider, which takes it as input; both are
    // then passed to activeViewTrackerProvider.
    this.fileSaverProvider = ScopedProvider.scoped(new NativeAdBuilderFactory_Factory(io,
        chimeraComponent.applicationContextProvider, mobileBytes.appSettingsProvider,
        readableValueProvider, mobileBytes.adSettingsProvider));
    this.macroExpanderProvider = ScopedProvider.scoped(new AdServiceFactory_Factory(sessionStore,
        chimeraComponent.applicationContextProvider, fileSaverProvider));
    this.taskExecutorProvider = new TaskProviderFactory_Factory(pubstance,
        mobileBytes.executorProvider);
    // taskExecutorProvider and chimeraComponent's completion set merge here, then feed
    // taskManagerProvider, another input of activeViewTrackerProvider.
    ArrayList completionCallbacks = new ArrayList<>(1);
    ArrayList completionCallbackSets = new ArrayList<>(1);
    completionCallbackSets.add(chimeraComponent.completionCallbackSetProvider);
    completionCallbacks.add(taskExecutorProvider);
    this.varietyTaskExecutorProvider = new SetFactory<>(completionCallbacks,
        completionCallbackSets);
    this.taskManagerProvider = ScopedProvider.scoped(new AdLoaderFactory_Factory(
        varietyTaskExecutorProvider));
    this.activeViewTrackerProvider = ScopedProvider.scoped(new AppComponentsFactory_Factory(
        signalsStoreReporterProvider, appLifecycleStateTrackerStoreProvider,
        chimeraComponent.adLoadReporterProvider, namedSuppliersProvider2,
        chimeraComponent.responseParserProvider, mobileBytes.executorProvider,
        sessionRefresherProvider, mobileCookieUpdateTaskProvider, macroExpanderProvider,
        fileSaverProvider, mobileBytes.analyticsHubProvider, taskManagerProvider,
        mobileBytes.configuratorProvider, mobileBytes.asyncDispatcherProvider,
        mobileBytes.clockProvider, mobileBytes.loggerProvider, appComponentProvider));
    // eventHandlerProviderProvider yields a single ValueHolder. SingletonSetFactory turns it into
    // a set provider, which is the sole set contribution to networkSetProvider.
    this.eventHandlerProviderProvider = ScopedProvider.scoped(new ResultProvider_Factory(
        listenerBinderProvider));
    this.eventHandlerSetProvider = new SingletonSetFactory(eventHandlerProviderProvider);
    List valueHolders = Collections.emptyList();
    ArrayList valueHolderSets = new ArrayList<>(1);
    valueHolderSets.add(eventHandlerSetProvider);
    this.networkSetProvider = new SetFactory<>(valueHolders, valueHolderSets);
    this.networkManagerProvider = ScopedProvider.scoped(new ProviderFactory3_Factory(
        networkSetProvider));
    // Assigned last because it joins two separate chains: the overlay-listener chain through
    // namedSuppliersProvider2 and the ping-analytics chain through networkManagerProvider.
    this.configManagerProvider = ScopedProvider.scoped(new ResultBuilder_Factory(
        namedSuppliersProvider2, networkManagerProvider));
  }

  @Override
  public final SignalsObserver signalsObserver() {
    // Its provider was built by NetworkSetProvider_Factory from allSignalCollectorsProvider2, the
    // merge of six single and three set Callback2 contributions.
    return interstitialAdRequestGeneratorProvider.provide();
  }

  @Override
  public final StateHolder stateHolder() {
    throw null;
  }

  @Override
  public final EventSource eventSource() {
    throw null;
  }

  @Override
  public final ConfigHolder configHolder() {
    throw null;
  }
}
