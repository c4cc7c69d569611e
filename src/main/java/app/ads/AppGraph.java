/*
 * Assembles, in its constructor, a graph of providers for one ad instance from two modules, a
 * request config and a lifecycle module, then hands out runtime objects built from them. Each
 * provider is created from providers assigned earlier, so the constructor's order is the
 * dependency order. Listener providers are grouped by SetFactory into sets, each set feeds one
 * dispatcher-style provider, and those dispatchers meet in the ActiveViewTracker and
 * AdStateTracker providers built last. createRuntime reads config values and calls several
 * providers to assemble an AppComponentRuntime, and four of the other overrides each return one
 * provider's value.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import content.ContentHandler;
import events.AppEventHandler;
import playback.PlaybackController;
import app.ads.Logger2;
import util.TimeSource;
import app.util.ThreadUtils;

/**
 * Wires the scoped providers of one ad graph and builds its runtime.
 */
public final class AppGraph extends BaseGraph {
   /**
    * Application-level module that supplies, among others, the executors, time source,
    * connectivity, device, session and version info, logging and reporting clients read by the
    * constructor.
    */
   public final AppModule component;
   /**
    * Base module that supplies contexts, request and slot ids, the base listener sets merged into
    * each SetFactory, ping config, and the signal module, tracking and clock holder read in
    * createRuntime.
    */
   public final CoreModule baseComponent;
   /**
    * One instance per graph, shared by ItemsFactory, CallbackFactory and TagFactory, so all three
    * receive the same tracker object.
    */
   public final RequestTracker requestTracker;
   public final EmptyMarker listenerHolder;
   /**
    * Request config. createRuntime reads its processRegistry, clickListener, requestString and
    * headerValue directly, and the constructor wraps it in ModelProvider, ParserFactory and
    * ReaderFactory.
    */
   public final RequestHolder3 config;
   /**
    * Passed to the unscoped lifecycle-bound factories (adapter, view, host, context view, model,
    * request bridge, response, tag handler, row and others). createRuntime reads its
    * listenerHolder and eventHandler.
    */
   public final LifecycleModule lifecycle;
   /**
    * Created here and passed only to BoxHandlersFactory.
    */
   public final ResultCache resultCache;
   /**
    * Created here and passed only to BoxHandlerFactory.
    */
   public final EventBusModule eventBus;
   /**
    * Built directly from config without ScopedProvider.scoped; many of the factories below receive
    * it.
    */
   public final Provider2<Callback2> clickListenerProvider;
   /**
    * Shared by ItemsFactory and CallbackFactory, which both also take requestTracker.
    */
   public final Provider2 cacheProvider;
   public final Provider2<FutureAdapter<AdEventListener>> itemsProvider;
   public final Provider2<AdClient> clientProvider;
   public final Provider2<JSONObject> jsonProvider;
   public final Provider2<DispatchConfig> dispatchProvider;
   public final Provider2<AdScheduler> schedulerProvider;
   public final Provider2<Fetcher> fetcherProvider;
   public final Provider2<RequestExecutor> executorProvider;
   public final Provider2<Set<FutureAdapter<AdEventListener>>> listenersProvider;
   public final Provider2<ListenerHolder> adapterProvider;
   public final Provider2<ViewGroupInfo> groupProvider;
   public final Provider2<FutureAdapter<AdEventListener>> mapProvider;
   /**
    * Merged AdEventListener set; ClockFactory is its only reader.
    */
   public final Provider2<Set<FutureAdapter<AdEventListener>>> setProvider;
   /**
    * Supplies the AdEventDispatcher read by adEventDispatcher(), createRuntime and DrawersFactory.
    */
   public final Provider2<AdEventDispatcher> clockProvider;
   /**
    * Supplies the AdEventMonitor that createRuntime reads and that seven listener factories pair
    * with the component executor.
    */
   public final Provider2<AdEventMonitor> serviceProvider;
   public final Provider2<FutureAdapter<MetricsListener>> handlerProvider;
   public final Provider2<ProcessRegistry> parserProvider;
   public final Provider2<HeaderValue> readerProvider;
   public final Provider2<Navigator> navigatorProvider;
   public final Provider2<View> viewProvider;
   public final Provider2<ContentLoader> loaderProvider;
   public final Provider2<FutureAdapter<MetricsListener>> sinkProvider;
   public final Provider2<ViewBinder> viewBinderProvider;
   public final Provider2<StateStore> stateProvider;
   public final Provider2<FutureAdapter<SignalsListener>> requestProvider;
   public final Provider2<FutureAdapter<SignalsListener>> tokenProvider;
   public final Provider2<FutureAdapter<ResolverListener>> pipelineProvider;
   public final Provider2<Set<FutureAdapter<ResolverListener>>> pipelinesProvider;
   public final Provider2<Resolver> resolverProvider;
   public final Provider2<FutureAdapter<SignalsListener>> wrapperProvider;
   public final Provider2<FutureAdapter<SignalsListener>> eventsProvider;
   public final Provider2<Set<FutureAdapter<SignalsListener>>> featureSetProvider;
   public final Provider2<Set<FutureAdapter<SignalsListener>>> featureSetsProvider;
   /**
    * Supplies the SignalsObserver returned by signalsObserver(); StoreFactory and
    * AdStateTrackerFactory also take it.
    */
   public final Provider2<SignalsObserver> settingsProvider;
   public final Provider2<ProviderHolder> storeProvider;
   public final Provider2<Set<FutureAdapter<MetricsListener>>> keysProvider;
   public final Provider2<AdHost> hostProvider;
   public final Provider2<View> contextViewProvider;
   public final Provider2<Callbacks> sessionManagerProvider;
   public final Provider2<FutureAdapter<MetricsListener>> modelProvider;
   public final Provider2<Set<FutureAdapter<MetricsListener>>> modelsProvider;
   /**
    * Supplies the MetricsDispatcher read by RouteFactory, LayoutFactory and both tracker
    * factories.
    */
   public final Provider2<MetricsDispatcher> metricsProvider;
   public final Provider2<FutureAdapter<RouteListener>> ticketProvider;
   public final Provider2<FutureAdapter<RouteListener>> ticketFactoryProvider;
   public final Provider2<FutureAdapter<RouteListener>> ticketHandlerProvider;
   public final Provider2<Set<FutureAdapter<RouteListener>>> ticketsProvider;
   public final Provider2<Router> routerProvider;
   public final Provider2<Bridge> bridgeProvider;
   public final Provider2<FutureAdapter<Bridge>> bridgesProvider;
   public final Provider2<Set<FutureAdapter<Bridge>>> bridgeSetProvider;
   public final Provider2<FutureAdapter<EventObserverListener>> dispatcherProvider;
   public final Provider2<Set<FutureAdapter<EventObserverListener>>> dispatchersProvider;
   public final Provider2<EventObserver> observerProvider;
   public final Provider2<FutureAdapter<TaskListener>> callbackProvider;
   public final Provider2<FutureAdapter<TaskListener>> callbacksProvider;
   public final Provider2<NetworkClient> networkProvider;
   public final Provider2<FutureAdapter<TaskListener>> requestBridgeProvider;
   public final Provider2<FutureAdapter<TaskListener>> responseProvider;
   public final Provider2<Set<FutureAdapter<TaskListener>>> responsesProvider;
   /**
    * Supplies the TaskRunner that createRuntime puts into the ViewHolder; AdStateTrackerFactory
    * also takes it.
    */
   public final Provider2<TaskRunner> statusProvider;
   public final Provider2<ContextLifecycle> routeProvider;
   public final Provider2<FutureAdapter<AppEventHandler>> tagProvider;
   public final Provider2<FutureAdapter<AppEventHandler>> tagsProvider;
   public final Provider2<Set<FutureAdapter<AppEventHandler>>> tagSetProvider;
   public final Provider2<FutureAdapter<AppEventHandler>> tagHandlerProvider;
   public final Provider2<Set<FutureAdapter<AppEventHandler>>> tagHandlersProvider;
   public final Provider2<AppEventDispatcher> formProvider;
   public final Provider2<Set<FutureAdapter<PlaybackController.Callbacks>>> formsProvider;
   public final Provider2<PlaybackDispatcher> cursorProvider;
   public final Provider2<FutureAdapter<BundleListener>> cursorsProvider;
   public final Provider2<Set<FutureAdapter<BundleListener>>> cursorSetProvider;
   public final Provider2<Set<FutureAdapter<BundleListener>>> cursorHandlerProvider;
   public final Provider2<BundleDispatcher> bundleProvider;
   public final Provider2<FutureAdapter<ShelfListener>> bundleSetProvider;
   public final Provider2<FutureAdapter<ShelfListener>> bundleHandlerProvider;
   public final Provider2<Set<FutureAdapter<ShelfListener>>> bundleHandlersProvider;
   public final Provider2<Set<FutureAdapter<ShelfListener>>> shelfProvider;
   public final Provider2<ShelfDispatcher> shelvesProvider;
   public final Provider2<FutureAdapter<EnvironmentListener>> shelfSetProvider;
   public final Provider2<Set<FutureAdapter<EnvironmentListener>>> drawerProvider;
   /**
    * Supplies the Environment read by createRuntime and AdStateTrackerFactory.
    */
   public final Provider2<Environment> drawerSetProvider;
   public final Provider2<DrawerEntry> drawersProvider;
   public final Provider2<Set<FutureAdapter<DrawerEntry>>> drawerHandlerProvider;
   public final Provider2<Set<FutureAdapter<DrawerEntry>>> drawerHandlersProvider;
   public final Provider2<PaletteDispatcher> palettesProvider;
   public final Provider2<Palette> paletteProvider;
   public final Provider2<LayoutComponent> layoutProvider;
   public final Provider2<FutureAdapter<LayoutListener>> layoutsProvider;
   public final Provider2<Set<FutureAdapter<LayoutListener>>> paletteHandlerProvider;
   public final Provider2<EventListenerSet> paletteHandlersProvider;
   public final Provider2<Set<FutureAdapter<BoxListener>>> layoutSetProvider;
   public final Provider2<Set<FutureAdapter<BoxListener>>> boxesProvider;
   public final Provider2<BoxComponent> boxProvider;
   public final Provider2<BoxHandler> boxHandlerProvider;
   public final Provider2<ContentHandler> boxHandlersProvider;
   public final Provider2<FutureAdapter<RowListener>> rowProvider;
   public final Provider2<Set<FutureAdapter<RowListener>>> rowsProvider;
   public final Provider2<RowDispatcher> rowSetProvider;
   public final Provider2<ActiveViewTracker> activeViewTrackerProvider;
   public final Provider2<AdStateTracker> adStateTrackerProvider;

   /**
    * Every field is final and is set here. A provider field read before its own assignment is
    * still null and would be captured as null by the factory that takes it, so a new line must
    * come after every provider it uses. The constructor body itself calls no provide() or get().
    */
   public AppGraph(AppModule component, CoreModule baseComponent, RequestHolder3 config, LifecycleModule lifecycle) {
      this.component = component;
      this.baseComponent = baseComponent;
      // requestTracker, listenerHolder, resultCache and eventBus are plain objects owned by this
      // graph and created before any factory that receives them.
      this.requestTracker = new RequestTracker();
      listenerHolder = new EmptyMarker();
      this.config = config;
      this.lifecycle = lifecycle;
      this.resultCache = new ResultCache();
      eventBus = new EventBusModule();
      // Built first because the cache, JSON, dispatch and many later factories take it.
      clickListenerProvider = new ModelProvider(config);
      Provider2<Context> context = this.baseComponent.contextProvider;
      Provider2<ClientInfo> clientInfo = this.component.clientInfoProvider;
      // Uses baseComponent.contextProvider, while the scheduler, loader, view binder, state, host,
      // session manager and network factories take applicationContextProvider instead.
      this.cacheProvider = ScopedProvider.scoped(new CacheFactory(context, clickListenerProvider, clientInfo));
      this.itemsProvider = ScopedProvider.scoped(new ItemsFactory(this.requestTracker, this.cacheProvider));
      Provider2<ClientState> clientState = this.component.clientStateProvider;
      this.clientProvider = ScopedProvider.scoped(new ClientFactory(clientState));
      jsonProvider = ScopedProvider.scoped(new JsonFactory(clickListenerProvider));
      Provider2<VersionInfo> versionInfo = this.component.versionInfoProvider;
      Provider2<String> requestId = this.baseComponent.requestIdProvider;
      // Request path: JSON feeds the dispatch config, which feeds both the scheduler and the
      // fetcher; executorProvider below then joins client, scheduler, fetcher, the app executor
      // and the time source.
      dispatchProvider = ScopedProvider.scoped(new DispatchFactory(clickListenerProvider, versionInfo, jsonProvider, requestId));
      Provider2<Context> appContext = this.baseComponent.applicationContextProvider;
      this.schedulerProvider = ScopedProvider.scoped(new SchedulerFactory(appContext, dispatchProvider));
      // The (Provider2) casts here and on every NoOpProviders.INSTANCE below are raw.
      // The compiler does not check the provided type against what the factory expects.
      SameThreadExecutorFactory sameThreadExecutor = SameThreadExecutorHolder.instance;
      this.fetcherProvider = ScopedProvider.scoped(new FetcherFactory(dispatchProvider, this.clientProvider, (Provider2) sameThreadExecutor));
      AppModule appModule = this.component;
      Provider2<Executor> executor = appModule.executorProvider;
      Provider2<TimeSource> timeSource = appModule.timeSourceProvider;
      // Reused by the listeners, feature-set, tag-set and layout-set factories, each of which also
      // takes a NoOpProviders instance and jsonProvider, and by ActiveViewTrackerFactory.
      this.executorProvider = ScopedProvider.scoped(new ExecutorFactory(this.clientProvider, this.schedulerProvider, executor, this.fetcherProvider, timeSource));
      NoOpProviders backgroundExecutor = NoOpProviders.INSTANCE;
      listenersProvider = ScopedProvider.scoped(new ListenersFactory(this.executorProvider, (Provider2) backgroundExecutor, jsonProvider));
      // adapterProvider, groupProvider and mapProvider form an unscoped chain rooted in the
      // lifecycle module; NetworkFactory also reuses adapterProvider.
      this.adapterProvider = new AdapterStub(lifecycle);
      groupProvider = new ViewGroupHolder(this.adapterProvider);
      mapProvider = new MapHolder(listenerHolder, groupProvider);
      // The counts 2 and 3 match the two addSource calls (itemsProvider, mapProvider) and the
      // three addCollection calls (the two base sets and listenersProvider) below; adding an entry
      // means keeping them in step.
      ListBuilder adEventListenersBuilder = SetFactory.withExpectedSize(2, 3);
      Provider2<Set<FutureAdapter<AdEventListener>>> firstAdEventListeners = this.baseComponent.firstAdEventListenersProvider;
      adEventListenersBuilder.addCollection(firstAdEventListeners);
      Provider2<Set<FutureAdapter<AdEventListener>>> secondAdEventListeners = this.baseComponent.secondAdEventListenersProvider;
      adEventListenersBuilder.addCollection(secondAdEventListeners);
      adEventListenersBuilder.addSource(this.itemsProvider);
      adEventListenersBuilder.addCollection(listenersProvider);
      adEventListenersBuilder.addSource(mapProvider);
      setProvider = adEventListenersBuilder.build();
      clockProvider = ScopedProvider.scoped(new ClockFactory(setProvider));
      // AdEventMonitorFactory.instance takes no inputs. The monitor is paired with the component
      // executor by the handler, token, pipeline, ticket source, dispatcher, tags and bundle-set
      // factories, giving the metrics, signals, resolver, route, observer, app-event and shelf
      // sets one monitor-based entry each.
      serviceProvider = ScopedProvider.scoped(AdEventMonitorFactory.instance);
      Provider2<Executor> executor2 = this.component.executorProvider;
      handlerProvider = ScopedProvider.scoped(new HandlerFactory(serviceProvider, executor2));
      // Unscoped parser and reader built from config. readerProvider feeds only NavigatorFactory;
      // parserProvider feeds the loader, view binder and state factories.
      parserProvider = new ParserFactory(config);
      readerProvider = new ReaderFactory(config);
      AppModule appModule2 = this.component;
      Provider2<Connectivity> connectivity = appModule2.connectivityProvider;
      Provider2<DeviceInfo> deviceInfo = appModule2.deviceInfoProvider;
      navigatorProvider = ScopedProvider.scoped(new NavigatorFactory(connectivity, deviceInfo, clickListenerProvider, readerProvider));
      // Read only by LoaderFactory.
      viewProvider = new ViewFactory(lifecycle);
      CoreModule coreModule = this.baseComponent;
      Provider2<Context> appContext2 = coreModule.applicationContextProvider;
      NoOpProviders backgroundExecutor2 = NoOpProviders.INSTANCE;
      AppModule appModule3 = this.component;
      Provider2<Executor> executor3 = appModule3.executorProvider;
      Provider2<ScheduledExecutorService> scheduledExecutor = appModule3.scheduledExecutorProvider;
      Provider2<Transport> transport = coreModule.transportProvider;
      Provider2<WorkQueue> workQueue = appModule3.workQueueProvider;
      Provider2<MediaCache> mediaCache = coreModule.mediaCacheProvider;
      Provider2<ErrorReporter> errorReporter = appModule3.errorReporterProvider;
      // LoaderFactory takes twelve providers. The loader is shared by five unscoped wrappers
      // (sink, events, ticket handler, callbacks, bundle handler), each paired with a
      // NoOpProviders instance, so it reaches the metrics, signals, route, task and shelf sets.
      loaderProvider = ScopedProvider.scoped(new LoaderFactory(appContext2, (Provider2) backgroundExecutor2, executor3, scheduledExecutor, parserProvider, clickListenerProvider, transport,
            navigatorProvider, viewProvider, workQueue, mediaCache, errorReporter));
      NoOpProviders backgroundExecutor3 = NoOpProviders.INSTANCE;
      sinkProvider = new SinkFactory(loaderProvider, (Provider2) backgroundExecutor3);
      Provider2<Context> appContext3 = this.baseComponent.applicationContextProvider;
      AppModule appModule4 = this.component;
      Provider2<EventLogger> eventLogger = appModule4.eventLoggerProvider;
      Provider2<SessionInfo> sessionInfo = appModule4.sessionInfoProvider;
      Provider2<Connectivity> connectivity2 = appModule4.connectivityProvider;
      // viewBinderProvider and stateProvider go together, with a NoOpProviders instance between
      // them, to the request, ticket, cursors and shelf-set factories, one for each of the
      // signals, route, bundle and environment sets.
      viewBinderProvider = ScopedProvider.scoped(new ViewBinderFactory(appContext3, eventLogger, sessionInfo, parserProvider, clickListenerProvider, connectivity2));
      CoreModule coreModule2 = this.baseComponent;
      Provider2<Context> appContext4 = coreModule2.applicationContextProvider;
      AppModule appModule5 = this.component;
      Provider2<EventLogger> eventLogger2 = appModule5.eventLoggerProvider;
      Provider2<Connectivity> connectivity3 = appModule5.connectivityProvider;
      Provider2<ReportingClient> reportingClient = appModule5.reportingClientProvider;
      Provider2<String> slotId = coreModule2.slotIdProvider;
      this.stateProvider = ScopedProvider.scoped(new StateFactory(appContext4, eventLogger2, parserProvider, clickListenerProvider, connectivity3, reportingClient, slotId));
      NoOpProviders backgroundExecutor4 = NoOpProviders.INSTANCE;
      requestProvider = ScopedProvider.scoped(new RequestFactory(viewBinderProvider, (Provider2) backgroundExecutor4, this.stateProvider));
      Provider2<Executor> executor4 = this.component.executorProvider;
      tokenProvider = ScopedProvider.scoped(new TokenFactory(serviceProvider, executor4));
      Provider2<Executor> executor5 = this.component.executorProvider;
      pipelineProvider = ScopedProvider.scoped(new PipelineFactory(serviceProvider, executor5));
      // In every SetFactory block the first list holds providers of single entries and
      // the second holds providers of whole sets. The ArrayList arguments are only initial
      // capacities. Here there is one entry (pipelineProvider) and one base-component set.
      ArrayList resolverProviders = new ArrayList<>(1);
      ArrayList resolverSetProviders = new ArrayList<>(1);
      resolverSetProviders.add(this.baseComponent.resolverListenersProvider);
      resolverProviders.add(pipelineProvider);
      pipelinesProvider = new SetFactory<>(resolverProviders, resolverSetProviders);
      // The resolver reads a set built from pipelineProvider and the base resolver listeners. It
      // is then wrapped by SetWrapper and enters the signals set as wrapperProvider.
      resolverProvider = ScopedProvider.scoped(new ResolverFactory(pipelinesProvider, clickListenerProvider));
      NoOpProviders backgroundExecutor5 = NoOpProviders.INSTANCE;
      wrapperProvider = new SetWrapper(resolverProvider, (Provider2) backgroundExecutor5);
      NoOpProviders backgroundExecutor6 = NoOpProviders.INSTANCE;
      eventsProvider = new EventsFactory(loaderProvider, (Provider2) backgroundExecutor6);
      NoOpProviders backgroundExecutor7 = NoOpProviders.INSTANCE;
      featureSetProvider = ScopedProvider.scoped(new FeatureSetFactory(this.executorProvider, (Provider2) backgroundExecutor7, jsonProvider));
      // Signals set: four entries built above (request, token, wrapper, events) plus two single
      // base listeners, and three whole sets, namely the two base sets and featureSetProvider.
      ArrayList signalsProviders = new ArrayList<>(6);
      ArrayList signalsSetProviders = new ArrayList<>(3);
      signalsProviders.add(this.baseComponent.signalsListenerProvider);
      signalsProviders.add(this.baseComponent.extraSignalsListenerProvider);
      signalsSetProviders.add(this.baseComponent.signalsListenersProvider);
      signalsSetProviders.add(this.baseComponent.extraSignalsListenersProvider);
      signalsProviders.add(requestProvider);
      signalsProviders.add(tokenProvider);
      signalsProviders.add(wrapperProvider);
      signalsProviders.add(eventsProvider);
      signalsSetProviders.add(featureSetProvider);
      featureSetsProvider = new SetFactory<>(signalsProviders, signalsSetProviders);
      this.settingsProvider = ScopedProvider.scoped(new SettingsFactory(featureSetsProvider));
      Provider2<ScheduledExecutorService> scheduledExecutor2 = this.component.scheduledExecutorProvider;
      NoOpProviders backgroundExecutor8 = NoOpProviders.INSTANCE;
      // storeProvider is read, each time together with the lifecycle module, by keysProvider,
      // cursorSetProvider and bundleHandlersProvider; createRuntime also wraps its value into the
      // callback set.
      this.storeProvider = ScopedProvider.scoped(new StoreFactory(this.settingsProvider, clickListenerProvider, scheduledExecutor2, (Provider2) backgroundExecutor8));
      // This SetFactory is built from the lifecycle module and storeProvider rather than two
      // lists, and it enters the metrics set as a whole set.
      this.keysProvider = new SetFactory(lifecycle, this.storeProvider);
      CoreModule coreModule3 = this.baseComponent;
      Provider2<Context> appContext5 = coreModule3.applicationContextProvider;
      Provider2<ScreenInfo> screenInfo = coreModule3.screenInfoProvider;
      // hostProvider and contextViewProvider exist to feed SessionManagerFactory, whose Callbacks
      // value ModelFactory and createRuntime both use.
      this.hostProvider = new ProviderHolder2(lifecycle, appContext5, screenInfo);
      this.contextViewProvider = new ContextViewFactory(lifecycle);
      CoreModule coreModule4 = this.baseComponent;
      Provider2<Context> appContext6 = coreModule4.applicationContextProvider;
      Provider2<DisplayInfo> displayInfo = this.component.displayInfoProvider;
      Provider2<ViewConfig> viewConfig = coreModule4.viewConfigProvider;
      sessionManagerProvider = ScopedProvider.scoped(new SessionManagerFactory(this.hostProvider, appContext6, displayInfo, this.contextViewProvider, viewConfig));
      NoOpProviders backgroundExecutor9 = NoOpProviders.INSTANCE;
      modelProvider = new ModelFactory(lifecycle, sessionManagerProvider, (Provider2) backgroundExecutor9);
      // Metrics set: five single entries (two base listeners, handler, sink, model) and three
      // whole sets (two base sets and keysProvider).
      ArrayList metricsProviders = new ArrayList<>(5);
      ArrayList metricsSetProviders = new ArrayList<>(3);
      metricsProviders.add(this.baseComponent.metricsListenerProvider);
      metricsSetProviders.add(this.baseComponent.metricsListenersProvider);
      metricsSetProviders.add(this.baseComponent.extraMetricsListenersProvider);
      metricsProviders.add(this.baseComponent.extraMetricsListenerProvider);
      metricsProviders.add(handlerProvider);
      metricsProviders.add(sinkProvider);
      metricsSetProviders.add(this.keysProvider);
      metricsProviders.add(modelProvider);
      modelsProvider = new SetFactory<>(metricsProviders, metricsSetProviders);
      metricsProvider = ScopedProvider.scoped(new MetricsFactory(modelsProvider));
      NoOpProviders backgroundExecutor10 = NoOpProviders.INSTANCE;
      ticketProvider = ScopedProvider.scoped(new TicketFactory(viewBinderProvider, (Provider2) backgroundExecutor10, this.stateProvider));
      Provider2<Executor> executor6 = this.component.executorProvider;
      ticketFactoryProvider = ScopedProvider.scoped(new TicketSourceFactory(serviceProvider, executor6));
      NoOpProviders backgroundExecutor11 = NoOpProviders.INSTANCE;
      ticketHandlerProvider = new TicketHandlerFactory(loaderProvider, (Provider2) backgroundExecutor11);
      // Route set: two base listeners plus the ticket, ticket-source and ticket-handler entries,
      // and two base sets; RouterFactory turns it into the router read by both trackers.
      ArrayList routeProviders = new ArrayList<>(5);
      ArrayList routeSetProviders = new ArrayList<>(2);
      routeProviders.add(this.baseComponent.routeListenerProvider);
      routeProviders.add(this.baseComponent.extraRouteListenerProvider);
      routeSetProviders.add(this.baseComponent.routeListenersProvider);
      routeSetProviders.add(this.baseComponent.extraRouteListenersProvider);
      routeProviders.add(ticketProvider);
      routeProviders.add(ticketFactoryProvider);
      routeProviders.add(ticketHandlerProvider);
      this.ticketsProvider = new SetFactory<>(routeProviders, routeSetProviders);
      routerProvider = ScopedProvider.scoped(new RouterFactory(this.ticketsProvider));
      Provider2<DeviceInfo> deviceInfo2 = this.component.deviceInfoProvider;
      bridgeProvider = ScopedProvider.scoped(new BridgeFactory(clickListenerProvider, deviceInfo2));
      NoOpProviders backgroundExecutor12 = NoOpProviders.INSTANCE;
      bridgesProvider = new BridgesFactory(bridgeProvider, (Provider2) backgroundExecutor12);
      // Bridge set: one unscoped BridgesFactory entry wrapping bridgeProvider, plus the base
      // bridge listeners.
      ArrayList bridgeProviders = new ArrayList<>(1);
      ArrayList bridgeSetProviders = new ArrayList<>(1);
      bridgeSetProviders.add(this.baseComponent.bridgeListenersProvider);
      bridgeProviders.add(bridgesProvider);
      bridgeSetProvider = new SetFactory<>(bridgeProviders, bridgeSetProviders);
      ScopedProvider.scoped(new BridgeSetFactory(bridgeSetProvider));
      Provider2<Executor> executor7 = this.component.executorProvider;
      dispatcherProvider = ScopedProvider.scoped(new DispatcherFactory(serviceProvider, executor7));
      // Observer set: the dispatcher entry plus the base observer listeners; the resulting
      // observerProvider is read by both tracker factories.
      ArrayList observerProviders = new ArrayList<>(1);
      ArrayList observerSetProviders = new ArrayList<>(1);
      observerSetProviders.add(this.baseComponent.eventObserverListenersProvider);
      observerProviders.add(dispatcherProvider);
      dispatchersProvider = new SetFactory<>(observerProviders, observerSetProviders);
      observerProvider = ScopedProvider.scoped(new ObserverFactory(dispatchersProvider));
      // Takes the same requestTracker and cacheProvider as ItemsFactory, so the task set and the
      // ad-event set receive entries built from shared inputs.
      callbackProvider = ScopedProvider.scoped(new CallbackFactory(this.requestTracker, this.cacheProvider));
      NoOpProviders backgroundExecutor13 = NoOpProviders.INSTANCE;
      this.callbacksProvider = new CallbacksFactory(loaderProvider, (Provider2) backgroundExecutor13);
      CoreModule coreModule5 = this.baseComponent;
      Provider2<Context> appContext7 = coreModule5.applicationContextProvider;
      Provider2<VersionInfo> versionInfo2 = this.component.versionInfoProvider;
      Provider2<ViewConfig> viewConfig2 = coreModule5.viewConfigProvider;
      // The network client is reused by RequestBridgeFactory and TagHandlerFactory, so the task
      // and app-event sets each get one network-based entry.
      this.networkProvider = ScopedProvider.scoped(new NetworkFactory(appContext7, this.adapterProvider, clickListenerProvider, versionInfo2, viewConfig2));
      requestBridgeProvider = new RequestBridgeFactory(lifecycle, this.networkProvider);
      CoreModule coreModule6 = this.baseComponent;
      Provider2<Context> context2 = coreModule6.contextProvider;
      Provider2<VersionInfo> versionInfo3 = this.component.versionInfoProvider;
      Provider2<ScreenInfo> screenInfo2 = coreModule6.screenInfoProvider;
      responseProvider = new ResponseFactory(lifecycle, context2, versionInfo3, clickListenerProvider, screenInfo2);
      // Task set: four single base listeners plus callback, callbacks, request bridge and
      // response, and three base sets; StatusFactory turns it into the TaskRunner.
      ArrayList taskProviders = new ArrayList<>(8);
      ArrayList taskSetProviders = new ArrayList<>(3);
      taskProviders.add(this.baseComponent.firstTaskListenerProvider);
      taskProviders.add(this.baseComponent.secondTaskListenerProvider);
      taskProviders.add(this.baseComponent.thirdTaskListenerProvider);
      taskSetProviders.add(this.baseComponent.firstTaskListenersProvider);
      taskSetProviders.add(this.baseComponent.secondTaskListenersProvider);
      taskSetProviders.add(this.baseComponent.thirdTaskListenersProvider);
      taskProviders.add(this.baseComponent.fourthTaskListenerProvider);
      taskProviders.add(callbackProvider);
      taskProviders.add(this.callbacksProvider);
      taskProviders.add(requestBridgeProvider);
      taskProviders.add(responseProvider);
      responsesProvider = new SetFactory<>(taskProviders, taskSetProviders);
      statusProvider = ScopedProvider.scoped(new StatusFactory(responsesProvider));
      // routeProvider wraps metricsProvider; TagFactory takes it, and createRuntime reads it as
      // the runtime's ContextLifecycle.
      routeProvider = ScopedProvider.scoped(new RouteFactory(metricsProvider));
      tagProvider = new TagFactory(this.requestTracker, routeProvider);
      Provider2<Executor> executor8 = this.component.executorProvider;
      tagsProvider = ScopedProvider.scoped(new TagsFactory(serviceProvider, executor8));
      NoOpProviders backgroundExecutor14 = NoOpProviders.INSTANCE;
      tagSetProvider = ScopedProvider.scoped(new TagSetFactory(this.executorProvider, (Provider2) backgroundExecutor14, jsonProvider));
      tagHandlerProvider = new TagHandlerFactory(lifecycle, this.networkProvider);
      // App-event set: tag, tags and tag-handler entries plus the base handlers and
      // tagSetProvider; FormFactory turns it into the AppEventDispatcher.
      ArrayList appEventProviders = new ArrayList<>(3);
      ArrayList appEventSetProviders = new ArrayList<>(2);
      appEventSetProviders.add(this.baseComponent.appEventHandlersProvider);
      appEventProviders.add(tagProvider);
      appEventProviders.add(tagsProvider);
      appEventSetProviders.add(tagSetProvider);
      appEventProviders.add(tagHandlerProvider);
      tagHandlersProvider = new SetFactory<>(appEventProviders, appEventSetProviders);
      // formProvider is read by PaletteFactory, both tracker factories and, through nothing else,
      // the runtime paths.
      formProvider = ScopedProvider.scoped(new FormFactory(tagHandlersProvider));
      // Playback set has no single entries; it is only the base playback callbacks set.
      List playbackProviders = Collections.emptyList();
      ArrayList playbackSetProviders = new ArrayList<>(1);
      playbackSetProviders.add(this.baseComponent.playbackCallbacksProvider);
      formsProvider = new SetFactory<>(playbackProviders, playbackSetProviders);
      cursorProvider = ScopedProvider.scoped(new CursorFactory(formsProvider));
      NoOpProviders backgroundExecutor15 = NoOpProviders.INSTANCE;
      cursorsProvider = ScopedProvider.scoped(new CursorsFactory(viewBinderProvider, (Provider2) backgroundExecutor15, this.stateProvider));
      cursorSetProvider = new CursorSetFactory(lifecycle, this.storeProvider);
      // Bundle set: the cursors entry and the lifecycle-bound cursorSetProvider.
      ArrayList bundleProviders = new ArrayList<>(1);
      ArrayList bundleSetProviders = new ArrayList<>(1);
      bundleProviders.add(cursorsProvider);
      bundleSetProviders.add(cursorSetProvider);
      cursorHandlerProvider = new SetFactory<>(bundleProviders, bundleSetProviders);
      bundleProvider = ScopedProvider.scoped(new BundleFactory(cursorHandlerProvider));
      Provider2<Executor> executor9 = this.component.executorProvider;
      bundleSetProvider = ScopedProvider.scoped(new BundleSetFactory(serviceProvider, executor9));
      NoOpProviders backgroundExecutor16 = NoOpProviders.INSTANCE;
      bundleHandlerProvider = new BundleHandlerFactory(loaderProvider, (Provider2) backgroundExecutor16);
      bundleHandlersProvider = new BundleHandlersFactory(lifecycle, this.storeProvider);
      // Shelf set: bundle-set and bundle-handler entries, the base shelf listeners and
      // bundleHandlersProvider; the unscoped ShelvesFactory wraps it and feeds only
      // DrawerSetFactory.
      ArrayList shelfProviders = new ArrayList<>(2);
      ArrayList shelfSetProviders = new ArrayList<>(2);
      shelfSetProviders.add(this.baseComponent.shelfListenersProvider);
      shelfProviders.add(bundleSetProvider);
      shelfProviders.add(bundleHandlerProvider);
      shelfSetProviders.add(bundleHandlersProvider);
      shelfProvider = new SetFactory<>(shelfProviders, shelfSetProviders);
      shelvesProvider = new ShelvesFactory(shelfProvider);
      NoOpProviders backgroundExecutor17 = NoOpProviders.INSTANCE;
      shelfSetProvider = ScopedProvider.scoped(new ShelfSetFactory(viewBinderProvider, (Provider2) backgroundExecutor17, this.stateProvider));
      // Environment set: the single shelf-set entry and no whole sets.
      ArrayList environmentProviders = new ArrayList<>(1);
      List environmentSetProviders = Collections.emptyList();
      environmentProviders.add(shelfSetProvider);
      drawerProvider = new SetFactory<>(environmentProviders, environmentSetProviders);
      NoOpProviders backgroundExecutor18 = NoOpProviders.INSTANCE;
      Provider2<ScheduledExecutorService> scheduledExecutor3 = this.component.scheduledExecutorProvider;
      // Joins the shelf dispatcher, the environment set and a scheduled executor into the
      // Environment used by createRuntime and AdStateTrackerFactory.
      drawerSetProvider = ScopedProvider.scoped(new DrawerSetFactory(shelvesProvider, drawerProvider, (Provider2) backgroundExecutor18, scheduledExecutor3));
      // DrawersFactory wraps clockProvider, so this chain ends at the AdEventDispatcher.
      // DrawerHandlerFactory yields a set-typed provider, which is why it sits in the set list
      // with no single entries.
      drawersProvider = ScopedProvider.scoped(new DrawersFactory(clockProvider));
      drawerHandlerProvider = new DrawerHandlerFactory(drawersProvider);
      List drawerProviders = Collections.emptyList();
      ArrayList drawerSetProviders = new ArrayList<>(1);
      drawerSetProviders.add(drawerHandlerProvider);
      drawerHandlersProvider = new SetFactory<>(drawerProviders, drawerSetProviders);
      palettesProvider = ScopedProvider.scoped(new PalettesFactory(drawerHandlersProvider));
      paletteProvider = ScopedProvider.scoped(new PaletteFactory(formProvider, palettesProvider));
      // Layout chain: metrics and click listener feed LayoutFactory, the lifecycle-bound
      // LayoutsFactory wraps it, and the one-entry set becomes the EventListenerSet returned by
      // eventListenerSet().
      layoutProvider = ScopedProvider.scoped(new LayoutFactory(metricsProvider, clickListenerProvider));
      layoutsProvider = new LayoutsFactory(lifecycle, layoutProvider);
      ArrayList layoutProviders = new ArrayList<>(1);
      List layoutSetProviders = Collections.emptyList();
      layoutProviders.add(layoutsProvider);
      paletteHandlerProvider = new SetFactory<>(layoutProviders, layoutSetProviders);
      paletteHandlersProvider = ScopedProvider.scoped(new PaletteHandlersFactory(paletteHandlerProvider));
      NoOpProviders backgroundExecutor19 = NoOpProviders.INSTANCE;
      layoutSetProvider = ScopedProvider.scoped(new LayoutSetFactory(this.executorProvider, (Provider2) backgroundExecutor19, jsonProvider));
      // Box set: no single entries, just the base box listeners and layoutSetProvider; BoxFactory
      // combines it with the context and click listener.
      List boxProviders = Collections.emptyList();
      ArrayList boxSetProviders = new ArrayList<>(2);
      boxSetProviders.add(this.baseComponent.boxListenersProvider);
      boxSetProviders.add(layoutSetProvider);
      boxesProvider = new SetFactory<>(boxProviders, boxSetProviders);
      Provider2<Context> context3 = this.baseComponent.contextProvider;
      boxProvider = ScopedProvider.scoped(new BoxFactory(context3, boxesProvider, clickListenerProvider));
      Provider2<Context> context4 = this.baseComponent.contextProvider;
      AppModule appModule6 = this.component;
      Provider2<VersionInfo> versionInfo4 = appModule6.versionInfoProvider;
      Provider2<RenderConfig> renderConfig = appModule6.renderConfigProvider;
      boxHandlerProvider = ScopedProvider.scoped(new BoxHandlerFactory(eventBus, context4, versionInfo4, clickListenerProvider, renderConfig));
      Provider2<Context> context5 = this.baseComponent.contextProvider;
      // boxProvider, boxHandlerProvider and boxHandlersProvider are all passed to
      // ActiveViewTrackerFactory; boxHandlersProvider wraps boxHandlerProvider with resultCache
      // and the context.
      boxHandlersProvider = ScopedProvider.scoped(new BoxHandlersFactory(this.resultCache, context5, boxHandlerProvider));
      Provider2<Executor> executor10 = this.component.executorProvider;
      // Row set: one lifecycle-bound entry using the component executor plus the base row
      // listeners.
      rowProvider = new RowFactory(lifecycle, executor10);
      ArrayList rowProviders = new ArrayList<>(1);
      ArrayList rowSetProviders = new ArrayList<>(1);
      rowSetProviders.add(this.baseComponent.rowListenersProvider);
      rowProviders.add(rowProvider);
      rowsProvider = new SetFactory<>(rowProviders, rowSetProviders);
      Provider2 rowDispatcher;
      // rowSetProvider and the raw local rowDispatcher hold the same provider; the local is what
      // ActiveViewTrackerFactory receives.
      rowSetProvider = rowDispatcher = ScopedProvider.scoped(new RowSetFactory(rowsProvider));
      CoreModule coreModule7 = this.baseComponent;
      Provider2<CompletionListener> completionListener = coreModule7.completionListenerProvider;
      Provider2<PingConfig> pingConfig = coreModule7.pingConfigProvider;
      AppModule appModule7 = this.component;
      Provider2<Executor> executor11 = appModule7.executorProvider;
      Provider2<WorkQueue> workQueue2 = appModule7.workQueueProvider;
      Provider2<Connectivity> connectivity4 = appModule7.connectivityProvider;
      Provider2<DeviceInfo> deviceInfo3 = appModule7.deviceInfoProvider;
      Provider2<SessionInfo> sessionInfo2 = appModule7.sessionInfoProvider;
      Provider2<ReportingClient> reportingClient2 = appModule7.reportingClientProvider;
      // Built near the end because its factory takes seventeen providers drawn from almost every
      // chain above: router, metrics, form, box, row, observer, the request executor and several
      // module values.
      activeViewTrackerProvider = ScopedProvider.scoped(new ActiveViewTrackerFactory(routerProvider, metricsProvider, completionListener, formProvider, pingConfig, executor11, boxProvider,
            this.executorProvider, boxHandlersProvider, boxHandlerProvider, workQueue2, rowDispatcher, connectivity4, deviceInfo3, sessionInfo2, reportingClient2,
            observerProvider));
      // Same baseComponent.pingConfigProvider as the one passed to ActiveViewTrackerFactory.
      Provider2<PingConfig> pingConfig2 = this.baseComponent.pingConfigProvider;
      // Takes eleven providers; router, observer, metrics and form are shared with the
      // ActiveViewTracker, while settings, status, environment, cursor, palette handlers and
      // bundle are its own.
      adStateTrackerProvider = ScopedProvider.scoped(new AdStateTrackerFactory(routerProvider, observerProvider, this.settingsProvider, metricsProvider, statusProvider, drawerSetProvider,
            pingConfig2, cursorProvider, formProvider, paletteHandlersProvider, bundleProvider));
   }

   /**
    * Builds a new AppComponentRuntime on each call. The ViewHolder, SignalRecord, both listener
    * sets and their adapters are created here each time; the other values come from the graph's
    * providers and modules.
    */
   @Override
   public final AppComponentRuntime createRuntime() {
      // Each config value goes through ThreadUtils.checkNotNull before use. clickListener is read
      // and checked three times: for the ViewHolder, for the SignalRecord and for the runtime
      // itself.
      ProcessRegistry processRegistry = this.config.processRegistry;
      ThreadUtils.checkNotNull(processRegistry);
      Callback2 clickListener = this.config.clickListener;
      ThreadUtils.checkNotNull(clickListener);
      AdEventDispatcher adEventDispatcher = clockProvider.provide();
      TaskRunner taskRunner = statusProvider.provide();
      SignalSource signalSource = baseComponent.signalModule.signalSource;
      Callback2 clickListener2 = this.config.clickListener;
      ThreadUtils.checkNotNull(clickListener2);
      String requestString = this.config.requestString;
      // tracking comes from baseComponent and headerValue from config; with clickListener and
      // requestString they form the SignalRecord kept in the ViewHolder.
      TrackingHolder tracking = baseComponent.trackingProvider.get();
      HeaderValue headerValue = this.config.headerValue();
      SignalRecord signalRecord = new SignalRecord(clickListener2, requestString, tracking, headerValue);
      AdEventMonitor adEventMonitor = serviceProvider.provide();
      // Listener set: the signal module's listeners plus one adapter pairing clockHolder with
      // Constants.defaultTimer, then handed to ListenerLoader.
      FixedSetBuilder listenerSetBuilder = FixedSet.builder(2);
      listenerSetBuilder.addAll(baseComponent.signalModule.listenerSet);
      ClockHolder clockHolder = baseComponent.clockHolderProvider.get();
      ScheduledTimer timer = Constants.defaultTimer;
      ThreadUtils.checkNotNull(timer);
      listenerSetBuilder.add(new FutureAdapter<>(clockHolder, timer));
      FixedSet listenerSet = listenerSetBuilder.build();
      ListenerLoader listenerLoader = new ListenerLoader(listenerSet);
      // ViewHolder bundles the registry, click listener, event dispatcher, task runner, signal
      // source and record, monitor and listener loader gathered above.
      ViewHolder viewHolder = new ViewHolder(processRegistry, clickListener, adEventDispatcher, taskRunner, signalSource, signalRecord, adEventMonitor, listenerLoader);
      Context context = baseComponent.contextProvider.get();
      BaseLifecycleModule baseLifecycle = this.lifecycle;
      // listenerHolder and eventHandler are read from the lifecycle module through its
      // BaseLifecycleModule type.
      ListenerHolder lifecycleListenerHolder = baseLifecycle.listenerHolder;
      EventHandler eventHandler = baseLifecycle.eventHandler;
      ThreadUtils.checkNotNull(eventHandler);
      FixedSetBuilder callbackSetBuilder = new FixedSetBuilder<>(2);
      LifecycleModule lifecycleModule = this.lifecycle;
      ProviderHolder providerHolder = storeProvider.provide();
      if (lifecycleModule == null) {
         throw null;
      }
      ScheduledTimer callbackTimer = Constants.callbackTimer;
      // Collections.singleton gives an immutable one-element set. The store entry and the session
      // callbacks both use Constants.callbackTimer, unlike the defaultTimer used for clockHolder.
      Set storeListeners = Collections.singleton(new FutureAdapter<>(providerHolder, callbackTimer));
      ThreadUtils.checkNotNull(storeListeners);
      callbackSetBuilder.addAll(storeListeners);
      Callbacks callbacks = this.sessionManagerProvider.provide();
      ScheduledTimer callbackTimer2 = Constants.callbackTimer;
      callbackSetBuilder.add(new FutureAdapter<>(callbacks, callbackTimer2));
      FixedSet callbackSet = callbackSetBuilder.build();
      SetHolder setHolder = new SetHolder(callbackSet);
      // Environment, completion listener and ContextLifecycle are the last provided values the
      // runtime needs.
      Environment environment = drawerSetProvider.provide();
      CompletionListener completionListener = baseComponent.completionListenerProvider.get();
      ContextLifecycle contextLifecycle = routeProvider.provide();
      Callback2 clickListener3 = this.config.clickListener;
      ThreadUtils.checkNotNull(clickListener3);
      ValueHolder3 valueHolder = component.valueHolderProvider.get();
      return new AppComponentRuntime(viewHolder, context, lifecycleListenerHolder, eventHandler, setHolder, environment, completionListener, contextLifecycle, clickListener3, valueHolder);
   }

   /**
    * Returns the observer built over the full signals set.
    */
   @Override
   public final SignalsObserver signalsObserver() {
      return settingsProvider.provide();
   }

   @Override
   public final ActiveViewTracker activeViewTracker() {
      return activeViewTrackerProvider.provide();
   }

   @Override
   public final RenderHandler renderHandler() {
      throw null;
   }

   /**
    * Reads the same clockProvider that createRuntime uses for the ViewHolder.
    */
   @Override
   public final AdEventDispatcher adEventDispatcher() {
      return clockProvider.provide();
   }

   @Override
   public final RenderObserver renderObserver() {
      throw null;
   }

   /**
    * Returns the EventListenerSet that PaletteHandlersFactory builds from the single layouts
    * entry.
    */
   @Override
   public final EventListenerSet eventListenerSet() {
      return paletteHandlersProvider.provide();
   }
}
