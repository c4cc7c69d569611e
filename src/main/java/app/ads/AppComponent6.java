/*
 * Wires an ad component's object graph and builds per-request sessions from it. The constructor
 * creates roughly eighty providers in dependency order, each taking already-built providers from
 * this class, the app-level and service-level modules, the request state holder and the
 * listener-set factory. Groups of listener providers are merged into sets through SetFactory, and
 * each set feeds a dispatcher or monitor provider. The overridden factory methods then call
 * provide() on these fields and combine the results with values read from stateStore and
 * serviceModule. The constructor must therefore finish before any other method is called.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import app.common.Checks;
import app.ads.LifecycleListener2;
import app.flags.FlagRegistry;
import app.overlay.OverlayEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import app.util.ThreadUtils;

/**
 * Extends SessionProvider7 and overrides five of its factory methods; every one reads only fields
 * assigned in the constructor.
 */
public final class AppComponent6 extends SessionProvider7 {

  /**
   * Builds a HandlerStore from ten dependencies, each fetched anew on this call: nine through
   * provide() on this class's providers and the response cache through get() on serviceModule.
   */
  @Override
  public final HandlerStore createHandlerStore() {
    return 
      new HandlerStore(errorHandlerSource.provide(), mediaCodecSource.provide(), logSource.provide(), errorSource.provide(), thumbSet.provide(), 
          serviceModule.responseCache.get(), shareFlow.provide(), flagMonitorSource.provide(), stateDispatcherSource.provide(), eventSchedulerSource.provide());
  }

  /**
   * Takes the same ten arguments in the same order as createHandlerStore, so changing one
   * constructor signature usually means changing both methods.
   */
  @Override
  public final LifecycleCallbacks2 createLifecycleCallbacks() {
    return 
      new LifecycleCallbacks2(errorHandlerSource.provide(), mediaCodecSource.provide(), logSource.provide(), errorSource.provide(), thumbSet.provide(), 
          serviceModule.responseCache.get(), shareFlow.provide(), flagMonitorSource.provide(), stateDispatcherSource.provide(), eventSchedulerSource.provide());
  }

  /**
   * Assembles an AdComponentResult in three stages: a SessionHolder from request state and a
   * listener bridge, a NetworkList of web-view listeners, then the remaining providers. Each
   * listener collection holds the injected set plus one extra adapter bound to a specific
   * executor.
   */
  @Override
  public final AdComponentResult createSession() {
    // Request values and cache config come from the request state holder; both are checked with
    // ThreadUtils.checkNotNull before they go into the SessionHolder.
    ConfigValues request = this.stateStore.request;
    ThreadUtils.checkNotNull(request);
    CacheConfig cacheConfig = this.stateStore.cacheProvider;
    ThreadUtils.checkNotNull(cacheConfig);
    Router router = routerSource.provide();
    ThumbSet thumbs = thumbSet.provide();
    AuthState authState = serviceModule.authSource.authProvider;
    // Reads stateStore.cacheProvider a second time for the URL tracker, so the tracker and the
    // SessionHolder get the same config object unless the field changes between the two reads.
    CacheConfig trackerConfig = this.stateStore.cacheProvider;
    ThreadUtils.checkNotNull(trackerConfig);
    String adUnitId = this.stateStore.adUnitId;
    TrackingHelper trackingHelper = serviceModule.trackingHelper.get();
    ViewCounter viewCounter = this.stateStore.headers();
    // The URL tracker combines the cache config, the ad unit id, the service module's tracking
    // helper and the view counter that stateStore.headers() returns.
    NavigationUrlTracker urlTracker = new NavigationUrlTracker(trackerConfig, adUnitId, trackingHelper, viewCounter);
    ExecutorHolder executorHolder = schedulerSource.provide();
    // Expected size 2 only pre-sizes the builder; the auth listener set added next may hold any
    // number of adapters, and one more is appended after it.
    CollectionBuilder listenerBuilder = FixedCollection.builderWithExpectedSize(2);
    listenerBuilder.addAll(serviceModule.authSource.authListeners);
    AdListener adListener = serviceModule.switchSource.get();
    // The switch listener is wrapped with ContextHolder.identity as its executor and checked with
    // checkNotNull first, so the adapter is never built with a null executor.
    ListeningExecutor executor = ContextHolder.identity;
    ThreadUtils.checkNotNull(executor);
    listenerBuilder.add(new FutureAdapter<>(adListener, executor));
    FixedCollection listeners = listenerBuilder.build();
    // The bridge wraps the combined listener collection, the injected auth listeners plus the
    // switch-listener adapter, and the SessionHolder receives it as its last argument.
    ListenerBridge listenerBridge = new ListenerBridge(listeners);
    SessionHolder session = new SessionHolder(request, cacheConfig, router, thumbs, authState, urlTracker, executorHolder, listenerBridge);
    Context context = serviceModule.context.get();
    AdWebView webView = contextSource.webView;
    // Second collection: the web-view listener set that contextSource builds from the current
    // EventSource, plus the WebViewHolder wrapped with ContextHolder.secondary rather than the
    // identity executor used above.
    CollectionBuilder networkBuilder = new CollectionBuilder<>(2);
    Set<FutureAdapter<AdListener2>> webViewListeners = contextSource.webViewSet(hostSource.provide());
    ThreadUtils.checkNotNull(webViewListeners);
    networkBuilder.addAll(webViewListeners);
    WebViewHolder webViewHolder = this.ioSource.provide();
    ListeningExecutor secondaryExecutor = ContextHolder.secondary;
    networkBuilder.add(new FutureAdapter<>(webViewHolder, secondaryExecutor));
    FixedCollection networkListeners = networkBuilder.build();
    NetworkList networkList = new NetworkList(networkListeners);
    // Callbacks are read directly from contextSource, not through a provider, and are checked with
    // checkNotNull before being passed on.
    AdCallbacks callbacks = contextSource.callbacks;
    ThreadUtils.checkNotNull(callbacks);
    ThumbFlow flow = thumbFlow.provide();
    AdClock clock = appModule.adClock.get();
    EventScheduler scheduler = eventSchedulerSource.provide();
    // The result's argument order is session, context, web view, network listeners, callbacks,
    // thumb flow, clock, scheduler.
    return new AdComponentResult(session, context, webView, networkList, callbacks, flow, clock, scheduler);
  }

  /**
   * Returns the observer built from configSet, the merged ProtectedHolder listener set assembled
   * in the constructor.
   */
  @Override
  public final SignalsObserver signalsObserver() {
    return logSource.provide();
  }

  /**
   * Router comes from routerSource, which the constructor builds on idSource, the merged
   * ContextLifecycle listener set.
   */
  @Override
  public final Router router() {
    return routerSource.provide();
  }

  /**
   * Modules and state passed to the constructor; the providers read their own inputs from them.
   */
  public final AppModule appModule;

  public final CoreModule serviceModule;

  /**
   * Created once per component and shared by pageRequestSource, mediaSink and previewSource, so
   * all three see the same ArgsHolder instance.
   */
  public final ArgsHolder requestQueue;

  /**
   * Created once per component and used only as an input to pageSource.
   */
  public final EmptyMarker sessionManager;

  public final RequestHolder3 stateStore;

  /**
   * Holds the ListenerSetFactory constructor argument; createSession reads the web view, web-view
   * listener set and callbacks from it, and many providers receive the same factory directly.
   */
  public final ListenerSetFactory contextSource;

  /**
   * Own instance used as the first input of overlayEventListenerSource.
   */
  public final ListenerRegistry listenerRegistry;

  /**
   * Own instance used as the first input of cacheSettingsSource.
   */
  public final Placeholder3 clockSource;

  public final Provider2<CacheConfig> settingsSource;

  public final Provider2 contextSupplier;

  public final Provider2<FutureAdapter<ContextLifecycle>> pageRequestSource;

  public final Provider2<NetworkHolder> networkConfigSource;

  public final Provider2<JSONObject> jsonSource;

  public final Provider2<RequestInfo3> tokenSource;

  public final Provider2<TaskContext> authSource;

  public final Provider2<ConfigStore> remoteSource;

  public final Provider2<ServiceState> executorSource;

  public final Provider2<Set<FutureAdapter<ContextLifecycle>>> resultSource;

  public final Provider2<AdWebView> fileChannelSource;

  public final Provider2<ViewCreator> fileWriterSource;

  public final Provider2<FutureAdapter<ContextLifecycle>> pageSource;

  public final Provider2<Set<FutureAdapter<ContextLifecycle>>> idSource;

  public final Provider2<Router> routerSource;

  public final Provider2<ExecutorHolder> schedulerSource;

  public final Provider2<FutureAdapter<Callback2>> pageFetcherSource;

  public final Provider2<ConfigValues> intentSource;

  public final Provider2<ViewCounter> bundleSource;

  public final Provider2<DownloadTracker> downloadSource;

  public final Provider2<View> viewSource;

  public final Provider2<AdService> protectedSource;

  public final Provider2<FutureAdapter<Callback2>> cacheSource;

  public final Provider2<LocaleHolder> localeSource;

  public final Provider2<DialogHolder> dialogSource;

  public final Provider2<FutureAdapter<ProtectedHolder>> pageLoaderSource;

  public final Provider2<FutureAdapter<ProtectedHolder>> protectedSource2;

  public final Provider2<FutureAdapter<QueueListener>> queueSource;

  public final Provider2<Set<FutureAdapter<QueueListener>>> queueSetSource;

  public final Provider2<ParamHolder> paramSource;

  public final Provider2<FutureAdapter<ProtectedHolder>> protectedSource3;

  public final Provider2<FutureAdapter<ProtectedHolder>> readerSource;

  public final Provider2<Set<FutureAdapter<ProtectedHolder>>> writerSource;

  public final Provider2<Set<FutureAdapter<ProtectedHolder>>> configSet;

  public final Provider2<SignalsObserver> logSource;

  public final Provider2<EventSource> hostSource;

  public final Provider2<Set<FutureAdapter<Callback2>>> cookieSource;

  public final Provider2<PrefsHolder> prefsSource;

  public final Provider2<View> viewProvider;

  public final Provider2<WebViewHolder> ioSource;

  public final Provider2<FutureAdapter<Callback2>> pageRouteSource;

  public final Provider2<Set<FutureAdapter<Callback2>>> routeSet;

  public final Provider2<LoadFuture> errorSource;

  public final Provider2<FutureAdapter<AdLoadListener>> loadListenerSource;

  public final Provider2<FutureAdapter<AdLoadListener>> clientSource;

  public final Provider2<FutureAdapter<AdLoadListener>> timeoutSource;

  public final Provider2<Set<FutureAdapter<AdLoadListener>>> errorSet;

  public final Provider2<ErrorHandler> errorHandlerSource;

  public final Provider2<UrlHandler> urlSource;

  public final Provider2<FutureAdapter<UrlHandler>> urlSet;

  public final Provider2<Set<FutureAdapter<UrlHandler>>> urlSetSource;

  public final Provider2<UrlDispatcher> resultCallbackSource;

  public final Provider2<FutureAdapter<Task2>> mediaSource;

  public final Provider2<Set<FutureAdapter<Task2>>> resultCallbackSet;

  public final Provider2<TaskRunner> mediaCodecSource;

  public final Provider2<FutureAdapter<AdContext>> mediaSink;

  public final Provider2<FutureAdapter<AdContext>> listenerRegistry2;

  public final Provider2<ImageLoader> imageSource;

  public final Provider2<FutureAdapter<AdContext>> imageSet;

  public final Provider2<FutureAdapter<AdContext>> imageFlowSet;

  public final Provider2<Set<FutureAdapter<AdContext>>> thumbSource;

  public final Provider2<ThumbSet> thumbSet;

  public final Provider2<ThumbFlow> thumbFlow;

  public final Provider2<FutureAdapter<LifecycleListener2>> previewSource;

  public final Provider2<FutureAdapter<LifecycleListener2>> previewFlow;

  public final Provider2<Set<FutureAdapter<LifecycleListener2>>> shareSource;

  public final Provider2<FutureAdapter<LifecycleListener2>> imageListenerSource;

  public final Provider2<Set<FutureAdapter<LifecycleListener2>>> shareSet;

  public final Provider2<ShareFlow> shareFlow;

  public final Provider2<Set<FutureAdapter<FlagRegistry.Listener>>> finalComponent;

  public final Provider2<FlagMonitor> flagMonitorSource;

  public final Provider2<FutureAdapter<StateListener>> stateListenerSource;

  public final Provider2<Set<FutureAdapter<StateListener>>> stateListenerSetSource;

  public final Provider2<Set<FutureAdapter<StateListener>>> stateListenerSet;

  public final Provider2<StateDispatcher> stateDispatcherSource;

  public final Provider2<FutureAdapter<AdEventListener>> adEventListenerSource;

  public final Provider2<FutureAdapter<AdEventListener>> serviceEventListenerSource;

  public final Provider2<Set<FutureAdapter<AdEventListener>>> adEventListenerSetSource;

  public final Provider2<Set<FutureAdapter<AdEventListener>>> adEventListenerSet;

  public final Provider2<AdEventDispatcher> adEventDispatcherSource;

  public final Provider2<FutureAdapter<FailureListener>> failureListenerSource;

  public final Provider2<Set<FutureAdapter<FailureListener>>> failureListenerSet;

  public final Provider2<EventScheduler> eventSchedulerSource;

  public final Provider2<RouterObserver> routerObserverSource;

  public final Provider2<Set<FutureAdapter<RouterObserver>>> routerObserverSetSource;

  public final Provider2<Set<FutureAdapter<RouterObserver>>> routerObserverSet;

  public final Provider2<RouterMonitor> routerMonitorSource;

  public final Provider2<ShareCoordinator> shareCoordinatorSource;

  public final Provider2<Set<FutureAdapter<ServiceListener>>> serviceListenerSource;

  public final Provider2<Set<FutureAdapter<ServiceListener>>> serviceListenerSet;

  public final Provider2<ServiceMonitor> serviceMonitorSource;

  public final Provider2<CacheSettings> cacheSettingsSource;

  public final Provider2<OverlayEventListener> overlayEventListenerSource;

  public final Provider2<FutureAdapter<TaskListener>> taskListenerSource;

  public final Provider2<Set<FutureAdapter<TaskListener>>> taskListenerSet;

  public final Provider2<TaskMonitor> taskMonitorSource;

  public final Provider2<AdLoader> adLoaderSource;

  /**
   * Assignment order is the dependency order. Each provider is constructed with references to
   * fields that are already set, and reading a final field through this before its assignment
   * yields null, so moving a line above the providers it uses would hand null to that provider.
   * Providers wrapped by ScopedProvider.scoped are kept apart from those created bare, such as
   * intentSource, bundleSource and viewSource.
   */
  public AppComponent6(final AppModule appModule, final CoreModule serviceModule, final RequestHolder3 stateStore, final ListenerSetFactory factory) {
    this.appModule = appModule;
    this.serviceModule = serviceModule;
    // These four objects are created here rather than injected and are then handed to the
    // providers below.
    this.requestQueue = new ArgsHolder();
    this.sessionManager = new EmptyMarker();
    this.stateStore = stateStore;
    this.contextSource = factory;
    this.listenerRegistry = new ListenerRegistry();
    this.clockSource = new Placeholder3();
    // The root of most request-dependent providers; it reads from the same stateStore that
    // createSession uses directly.
    this.settingsSource = new ModelProvider(stateStore);
    // contextSupplier is declared as a raw Provider2, so its element type is not checked where it
    // is passed to pageRequestSource and mediaSink.
    this.contextSupplier = ScopedProvider.scoped(new ServiceModule(this.serviceModule.context, this.settingsSource,
        this.appModule.processRegistry));
    this.pageRequestSource = ScopedProvider.scoped(new ApplicationProvider(
      this.requestQueue, this.contextSupplier));
    this.networkConfigSource = ScopedProvider.scoped(new InfoSupplier(this.appModule.cacheStore));
    this.jsonSource = ScopedProvider.scoped(new SignalSetProvider2(this.settingsSource));
    this.tokenSource = ScopedProvider.scoped(new AdRequestFactory2(
      this.settingsSource, 
          this.appModule.contextSupplier, this.jsonSource, InstanceHolder2.instance));
    this.authSource = ScopedProvider.scoped(new ServiceFactory(this.serviceModule.appContext, this
      .tokenSource));
    this.remoteSource = ScopedProvider.scoped(new NetworkFactory(this.tokenSource, 
          this.networkConfigSource, SharedInstanceHolder.instance));
    this.executorSource = ScopedProvider.scoped(new ServiceFactory3(
      this.networkConfigSource, 
          this.authSource, this.appModule.executorSource, this.remoteSource, this.appModule.loggerFactory));
    this.resultSource = ScopedProvider.scoped(new SignalsProvider(
      this.executorSource, IdentityHolder.instance, this.jsonSource));
    this.fileChannelSource = new AdWebViewProvider(factory);
    this.fileWriterSource = new ViewFactory(this.fileChannelSource);
    this.pageSource = new RequestHolderProvider(this.sessionManager, this.fileWriterSource);
    // Builder for idSource with room for 2 single-item sources (pageRequestSource, pageSource) and
    // 3 set sources (the service module's two listener sets plus resultSource), matching exactly
    // what is added below.
    ListBuilder builder = SetFactory.withExpectedSize(2, 3);
    builder.collectionSources.add(this.serviceModule.contextListeners);
    builder.collectionSources.add(this.serviceModule.lifecycleListeners);
    builder.sources.add(this.pageRequestSource);
    builder.collectionSources.add(this.resultSource);
    builder.sources.add(this.pageSource);
    this.idSource = builder.build();
    // The router depends on idSource, so the merged ContextLifecycle set must be built first.
    this.routerSource = ScopedProvider.scoped(new ListenerSetProvider2(
      this.idSource));
    this.schedulerSource = ScopedProvider.scoped(ExecutorHolderFactory.instance);
    this.pageFetcherSource = ScopedProvider.scoped(new WorkerFactory3(
      this.schedulerSource, this.appModule.executorSource));
    // Both are created without ScopedProvider.scoped and read stateStore directly; intentSource
    // then feeds several scoped providers such as protectedSource, localeSource and dialogSource.
    this.intentSource = new PendingRequestRegistryFactory(stateStore);
    this.bundleSource = new ResultProviderFactory(stateStore);
    this.downloadSource = ScopedProvider.scoped(new DownloadTrackerFactory(this.appModule.listenerHolder, 
          this.appModule.asyncDispatcher, this.settingsSource, this.bundleSource));
    this.viewSource = new ActivityViewHolder(factory);
    this.protectedSource = ScopedProvider.scoped(new AdServiceFactory2(
      this.serviceModule.appContext, IdentityHolder.instance, this.appModule.executorSource, this.appModule.schedulerExecutor, 
          this.intentSource, this.settingsSource, this.serviceModule.eventBus, this.downloadSource, 
          this.viewSource, this.appModule.analyticsHub, this.serviceModule.asyncTasks, this.appModule.viewSources));
    this.cacheSource = new AdEventDispatcherFactory(this.protectedSource, IdentityHolder.instance);
    this.localeSource = ScopedProvider.scoped(new LocaleProvider(
      this.serviceModule.appContext, this.appModule.fileSource, this.appModule.uiHolder, 
          this.intentSource, this.settingsSource, this.appModule.listenerHolder));
    this.dialogSource = ScopedProvider.scoped(new DialogProvider(
      this.serviceModule.appContext, this.appModule.fileSource, this.intentSource, this.settingsSource, 
          this.appModule.listenerHolder, this.appModule.configStore2, this.serviceModule.settingsKey));
    this.pageLoaderSource = ScopedProvider.scoped(new ControllerProvider(
      this.localeSource, IdentityHolder.instance, this.dialogSource));
    this.protectedSource2 = ScopedProvider.scoped(new ViewProvider2(
      this.schedulerSource, this.appModule.executorSource));
    this.queueSource = ScopedProvider.scoped(new QueueProvider(
      this.schedulerSource, this.appModule.executorSource));
    // SetFactory takes a list of single-item sources and a list of set-valued sources; here one of
    // each, queueSource and the service module's extra set.
    ArrayList queueSources = new ArrayList<>(1);
    ArrayList queueSetSources = new ArrayList<>(1);
    queueSetSources.add(this.serviceModule.extraSet);
    queueSources.add(this.queueSource);
    this.queueSetSource = new SetFactory<>(queueSources, queueSetSources);
    this.paramSource = ScopedProvider.scoped(new ParamProvider(this.queueSetSource, this.settingsSource));
    this.protectedSource3 = new LockProvider(this.paramSource, IdentityHolder.instance);
    this.readerSource = new ReaderProvider(this.protectedSource, IdentityHolder.instance);
    this.writerSource = ScopedProvider.scoped(new SourceProvider(this.executorSource, 
          IdentityHolder.instance, this.jsonSource));
    // Capacities 6 and 3 match the sources added: 6 single listeners (two from the service module,
    // pageLoaderSource, protectedSource2, protectedSource3, readerSource) and 3 sets (two from the
    // service module, writerSource). ArrayList grows if more are added.
    ArrayList protectedSources = new ArrayList<>(6);
    ArrayList protectedSetSources = new ArrayList<>(3);
    protectedSources.add(this.serviceModule.protectedListener);
    protectedSources.add(this.serviceModule.secondaryProtectedListener);
    protectedSetSources.add(this.serviceModule.protectedListeners);
    protectedSetSources.add(this.serviceModule.secondaryProtectedListeners);
    protectedSources.add(this.pageLoaderSource);
    protectedSources.add(this.protectedSource2);
    protectedSources.add(this.protectedSource3);
    protectedSources.add(this.readerSource);
    protectedSetSources.add(this.writerSource);
    this.configSet = new SetFactory<>(protectedSources, protectedSetSources);
    // logSource, which signalsObserver() returns, is built from this merged set, and hostSource
    // below depends on logSource, so configSet must exist before either.
    this.logSource = ScopedProvider.scoped(new SignalsObserverProvider(
      this.configSet));
    this.hostSource = ScopedProvider.scoped(new EventSourceProvider(
      this.logSource, 
          this.settingsSource, this.appModule.schedulerExecutor, IdentityHolder.instance));
    this.cookieSource = new ContextLifecycleProvider(factory, this.hostSource);
    this.prefsSource = new RequestHolderProvider2(factory, 
          this.serviceModule.appContext, this.serviceModule.videoSettings);
    this.viewProvider = new ViewHolderProvider(factory);
    this.ioSource = ScopedProvider.scoped(new AdWebViewProvider2(this.prefsSource,
          this.serviceModule.appContext, this.appModule.cacheManager, this.viewProvider, RequestInfoHolder.identity));
    this.pageRouteSource = 
      new SessionProviderFactory(factory, this.ioSource, IdentityHolder.instance);
    // Callback set: 5 single sources (two service-module listeners, pageFetcherSource,
    // cacheSource, pageRouteSource) and 3 set sources (two service-module sets, cookieSource). It
    // becomes routeSet, which errorSource wraps.
    ArrayList callbackSources = new ArrayList<>(5);
    ArrayList callbackSetSources = new ArrayList<>(3);
    callbackSources.add(this.serviceModule.callbackListener);
    callbackSetSources.add(this.serviceModule.callbackListeners);
    callbackSetSources.add(this.serviceModule.secondaryCallbackListeners);
    callbackSources.add(this.serviceModule.secondaryCallbackListener);
    callbackSources.add(this.pageFetcherSource);
    callbackSources.add(this.cacheSource);
    callbackSetSources.add(this.cookieSource);
    callbackSources.add(this.pageRouteSource);
    this.routeSet = new SetFactory<>(callbackSources, callbackSetSources);
    this.errorSource = ScopedProvider.scoped(new ExecutorSetProvider(this.routeSet));
    this.loadListenerSource = ScopedProvider.scoped(new LoadListenerProvider(this.localeSource, IdentityHolder.instance,
          this.dialogSource));
    this.clientSource = ScopedProvider.scoped(new ClientProvider(this.schedulerSource, this.appModule.executorSource));
    this.timeoutSource = new SubscriberProvider(this.protectedSource, IdentityHolder.instance);
    // Load-listener set: 5 single sources and 2 set sources, merged into errorSet, which
    // errorHandlerSource consumes for createHandlerStore and createLifecycleCallbacks.
    ArrayList loadSources = new ArrayList<>(5);
    ArrayList loadSetSources = new ArrayList<>(2);
    loadSources.add(this.serviceModule.loadListener);
    loadSources.add(this.serviceModule.secondaryLoadListener);
    loadSetSources.add(this.serviceModule.loadListeners);
    loadSetSources.add(this.serviceModule.secondaryLoadListeners);
    loadSources.add(this.loadListenerSource);
    loadSources.add(this.clientSource);
    loadSources.add(this.timeoutSource);
    this.errorSet = new SetFactory<>(loadSources, loadSetSources);
    this.errorHandlerSource = ScopedProvider.scoped(new ErrorHandlerFactory(this.errorSet));
    this.urlSource = ScopedProvider.scoped(new UrlProvider(this.settingsSource, this.appModule.asyncDispatcher));
    this.urlSet = new UrlSetProvider(this.urlSource, IdentityHolder.instance);
    ArrayList urlSources = new ArrayList<>(1);
    ArrayList urlSetSources = new ArrayList<>(1);
    urlSetSources.add(this.serviceModule.urlListeners);
    urlSources.add(this.urlSet);
    this.urlSetSource = new SetFactory<>(urlSources, urlSetSources);
    this.resultCallbackSource = ScopedProvider.scoped(new UrlSetProvider2(this.urlSetSource));
    this.mediaSource = ScopedProvider.scoped(new ResultProvider2(this.schedulerSource, this.appModule.executorSource));
    ArrayList taskSources = new ArrayList<>(1);
    ArrayList taskSetSources = new ArrayList<>(1);
    taskSetSources.add(this.serviceModule.taskCallbacks);
    taskSources.add(this.mediaSource);
    this.resultCallbackSet = new SetFactory<>(taskSources, taskSetSources);
    this.mediaCodecSource = ScopedProvider.scoped(new ResultSetProvider(this.resultCallbackSet));
    this.mediaSink = ScopedProvider.scoped(new OverlayEventProvider(
      this.requestQueue, 
          this.contextSupplier));
    this.listenerRegistry2 = new PermissionProvider(this.protectedSource, IdentityHolder.instance);
    this.imageSource = ScopedProvider.scoped(new AdComponentsProvider(
      this.serviceModule.appContext, this.fileChannelSource, this.settingsSource, 
          this.appModule.contextSupplier, RequestInfoHolder.identity));
    this.imageSet = new FactoryProvider(factory, this.imageSource);
    this.imageFlowSet = new ThumbnailProvider(factory, 
          this.serviceModule.context, this.appModule.contextSupplier, this.settingsSource, this.serviceModule.videoSettings);
    // AdContext set: 8 single sources, four from the service module plus mediaSink,
    // listenerRegistry2, imageSet and imageFlowSet, and 3 service-module sets. It becomes
    // thumbSource, and thumbSet wraps it for createSession and the handler factories.
    ArrayList adContextSources = new ArrayList<>(8);
    ArrayList adContextSetSources = new ArrayList<>(3);
    adContextSources.add(this.serviceModule.adContextListener);
    adContextSources.add(this.serviceModule.adContextMonitor);
    adContextSources.add(this.serviceModule.adContextObserver);
    adContextSetSources.add(this.serviceModule.adContextListeners);
    adContextSetSources.add(this.serviceModule.adContextMonitors);
    adContextSetSources.add(this.serviceModule.adContextObservers);
    adContextSources.add(this.serviceModule.adContextTracker);
    adContextSources.add(this.mediaSink);
    adContextSources.add(this.listenerRegistry2);
    adContextSources.add(this.imageSet);
    adContextSources.add(this.imageFlowSet);
    this.thumbSource = new SetFactory<>(adContextSources, adContextSetSources);
    this.thumbSet = ScopedProvider.scoped(new ThumbnailSetFactory(this.thumbSource));
    // thumbFlow is built from errorSource, the callback-set executor, not from thumbSource, and
    // previewSource below depends on it.
    this.thumbFlow = ScopedProvider.scoped(new ListenerHolderFactory(this.errorSource));
    this.previewSource = new PreviewSourceProvider(this.requestQueue, 
          this.thumbFlow);
    this.previewFlow = ScopedProvider.scoped(new PreviewFlowProvider(
      this.schedulerSource, this.appModule.executorSource));
    this.shareSource = ScopedProvider.scoped(new ShareSourceProvider(
      this.executorSource, 
          IdentityHolder.instance, this.jsonSource));
    this.imageListenerSource = new ImageLoaderListenerFactory(factory, this.imageSource);
    // list3 holds the 3 single LifecycleListener2 sources and list4 the 2 set sources (the service
    // module's set and shareSource); together they form shareSet for shareFlow.
    ArrayList list3 = new ArrayList<>(3);
    ArrayList list4 = new ArrayList<>(2);
    list4.add(this.serviceModule.lifecycleListener2Set);
    list3.add(this.previewSource);
    list3.add(this.previewFlow);
    list4.add(this.shareSource);
    list3.add(this.imageListenerSource);
    this.shareSet = new SetFactory<>(list3, list4);
    this.shareFlow = ScopedProvider.scoped(new ShareFlowProvider(this.shareSet));
    // Collections.emptyList() is immutable, which is fine here because nothing is added to it; the
    // flag set comes only from the service module's listener set.
    List flagSources = Collections.emptyList();
    ArrayList flagSetSources = new ArrayList<>(1);
    flagSetSources.add(this.serviceModule.flagListeners);
    this.finalComponent = new SetFactory<>(flagSources, flagSetSources);
    this.flagMonitorSource = ScopedProvider.scoped(new ShareSourceProvider2(this.finalComponent));
    this.stateListenerSource = ScopedProvider.scoped(new LocaleListenerProvider(this.localeSource, IdentityHolder.instance,
          this.dialogSource));
    this.stateListenerSetSource = new StateListenerSetProvider(factory, this.hostSource);
    ArrayList stateSources = new ArrayList<>(1);
    ArrayList stateSetSources = new ArrayList<>(1);
    stateSources.add(this.stateListenerSource);
    stateSetSources.add(this.stateListenerSetSource);
    // One single source and one set source are merged for the state dispatcher.
    this.stateListenerSet = new SetFactory<>(stateSources, stateSetSources);
    this.stateDispatcherSource = ScopedProvider.scoped(new StateDispatcherFactory(this.stateListenerSet));
    this.adEventListenerSource = ScopedProvider.scoped(new AdEventListenerProvider(this.schedulerSource,
          this.appModule.executorSource));
    this.serviceEventListenerSource = new ServiceEventListenerProvider(this.protectedSource, IdentityHolder.instance);
    this.adEventListenerSetSource = new AdEventListenerSetProvider(factory, this.hostSource);
    ArrayList adEventSources = new ArrayList<>(2);
    ArrayList adEventSetSources = new ArrayList<>(2);
    adEventSetSources.add(this.serviceModule.adEventListeners);
    adEventSources.add(this.adEventListenerSource);
    adEventSources.add(this.serviceEventListenerSource);
    adEventSetSources.add(this.adEventListenerSetSource);
    this.adEventListenerSet = new SetFactory<>(adEventSources, adEventSetSources);
    // Unlike the other dispatchers, adEventDispatcherSource is not wrapped by
    // ScopedProvider.scoped; eventSchedulerSource below takes it together with failureListenerSet.
    this.adEventDispatcherSource = new AdEventDispatcherProvider(this.adEventListenerSet);
    this.failureListenerSource = ScopedProvider.scoped(new FailureListenerProvider(this.localeSource, IdentityHolder.instance,
          this.dialogSource));
    // Reverse of the flag case: one single source and an empty, immutable list of set sources.
    ArrayList failureSources = new ArrayList<>(1);
    List failureSetSources = Collections.emptyList();
    failureSources.add(this.failureListenerSource);
    this.failureListenerSet = new SetFactory<>(failureSources, failureSetSources);
    this.eventSchedulerSource = ScopedProvider.scoped(new EventSchedulerProvider(this.adEventDispatcherSource,
          this.failureListenerSet, IdentityHolder.instance, this.appModule.schedulerExecutor));
    // The observer is built from routerSource and reaches routerMonitorSource only through the
    // set-valued routerObserverSetSource, with an empty single-source list.
    this.routerObserverSource = ScopedProvider.scoped(new RouterObserverProvider(this.routerSource));
    this.routerObserverSetSource = new RouterObserverSetProvider(this.routerObserverSource);
    List routerObserverSources = Collections.emptyList();
    ArrayList routerObserverSetSources = new ArrayList<>(1);
    routerObserverSetSources.add(this.routerObserverSetSource);
    this.routerObserverSet = new SetFactory<>(routerObserverSources, routerObserverSetSources);
    this.routerMonitorSource = ScopedProvider.scoped(new RouterMonitorProvider(this.routerObserverSet));
    this.shareCoordinatorSource = ScopedProvider.scoped(new ShareCoordinatorProvider(this.shareFlow, this.routerMonitorSource));
    this.serviceListenerSource = ScopedProvider.scoped(new ServiceListenerProvider(this.executorSource, IdentityHolder.instance,
          this.jsonSource));
    // The service listener set has no single sources; both entries are set-valued, the service
    // module's set and serviceListenerSource.
    List serviceSources = Collections.emptyList();
    ArrayList serviceSetSources = new ArrayList<>(2);
    serviceSetSources.add(this.serviceModule.serviceListeners);
    serviceSetSources.add(this.serviceListenerSource);
    this.serviceListenerSet = new SetFactory<>(serviceSources, serviceSetSources);
    this.serviceMonitorSource = ScopedProvider.scoped(new ServiceMonitorProvider(this.serviceModule.context,
          this.serviceListenerSet, this.settingsSource));
    this.cacheSettingsSource = ScopedProvider.scoped(new CacheSettingsProvider(this.clockSource, this.serviceModule.context,
          this.appModule.contextSupplier, this.settingsSource, this.appModule.adDataStore));
    this.overlayEventListenerSource = ScopedProvider.scoped(new OverlayEventListenerProvider(this.listenerRegistry,
          this.serviceModule.context, this.cacheSettingsSource));
    this.taskListenerSource = new TaskListenerProvider(factory, this.appModule.executorSource);
    ArrayList taskListenerSources = new ArrayList<>(1);
    ArrayList taskListenerSetSources = new ArrayList<>(1);
    taskListenerSetSources.add(this.serviceModule.taskListeners);
    taskListenerSources.add(this.taskListenerSource);
    this.taskListenerSet = new SetFactory<>(taskListenerSources, taskListenerSetSources);
    // The scoped provider is kept in a local as well as the field so the same instance is passed
    // to AdLoaderProvider below.
    Provider2 taskMonitor;
    this.taskMonitorSource = taskMonitor = ScopedProvider.scoped(new TaskMonitorProvider(this.taskListenerSet));
    // Built last because it takes seventeen inputs spanning almost every earlier group, from
    // errorHandlerSource to mediaCodecSource; any provider it uses must already be assigned.
    this.adLoaderSource = ScopedProvider.scoped(new AdLoaderProvider(this.errorHandlerSource, this.errorSource,
          this.serviceModule.responseParser, this.shareFlow, this.serviceModule.responseCache, this.appModule.executorSource,
          this.serviceMonitorSource, this.executorSource, this.overlayEventListenerSource, this.cacheSettingsSource,
          this.appModule.analyticsHub, taskMonitor, this.appModule.listenerHolder, this.appModule.asyncDispatcher,
          this.appModule.uiHolder, this.appModule.configStore2, this.mediaCodecSource));
  }
}
