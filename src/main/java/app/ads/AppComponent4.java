/*
 * Builds, in one constructor, the graph of providers that an app-open ad request draws on. Each
 * field holds a Provider2 made from a constructor module, from a provider of the parent AppModule,
 * or from fields set earlier, so the fields must be assigned in dependency order. Listener
 * providers of several families are gathered into SetFactory sets and handed to dispatcher
 * factories. Signal providers are gathered into one set for a SignalCollector that feeds the
 * request parameters, and named setting handlers and the renderer sit in string-keyed maps. These
 * threads meet in adLoaderEngine, which the overriding accessors expose along with
 * adEventDispatcher, the request configuration and the session info.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import ads.VideoController;
import ads.debug.LogUtils;
import ads.internal.AdBundle;
import app.overlay.OverlayEventListener;
import util.maps.MapEntries;
import util.text.TextSettings;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import app.util.ThreadUtils;

/**
 * Wires the providers used for a single app-open ad request.
 */
public final class AppComponent4 extends SignalAdapterBase {
    /**
     * Field initializers run before the constructor body, so self already refers to this component
     * when selfHolder wraps it. From there it goes to AppOpenRendererFactory.
     */
    public final AppComponent4 self = this;
    /**
     * Several names exist both here and on the parent (applicationContext, configProvider,
     * loggerProvider, clockProvider, appInfoProvider, appStateProvider) but refer to different
     * objects. Check which one a consumer receives before swapping them.
     */
    public final AppModule parentComponent;
    /**
     * Read directly by getContext for its requestConfiguration. It also backs
     * requestConfigProvider, contextHolder, nameProvider, bundleProvider and
     * requestContextProvider.
     */
    public final AdRequestModule moduleHolder;
    /**
     * The same Source object the constructor receives as uiModule. getSelf reads sessionInfo from
     * it, and every source-variant listener factory takes it.
     */
    public final Source serviceModule;
    /**
     * Built from settingsModule plus the parent's applicationContext. cacheProvider,
     * connectivityProvider and preloadLoaderProvider take the parent's context instead of this
     * one.
     */
    public final Provider2<Context> applicationContext;
    /**
     * Combines settingsModule with the parent's configProvider. idProvider, eventQueueProvider and
     * configSignalProvider read the parent's configProvider, not this field.
     */
    public final Provider2<AdConfig> configProvider;
    public final Provider2<AdStorage> storageProvider;
    public final Provider2<FutureAdapter<AdEventListener>> networkListener;
    public final Provider2<String> packageNameProvider;
    public final Provider2<String> loggerProvider;
    public final Provider2<AdCache> cacheProvider;
    /**
     * Holds the sessionHolder constructor argument through ValueHolder3.ofNullable.
     * sessionSignalProvider and sessionProvider read it.
     */
    public final Provider2<AdSession> sessionInstance;
    /**
     * Pairs cacheProvider with sessionInstance. It is the shared input of every session-variant
     * listener, callback and releasable below.
     */
    public final Provider2<SessionState> sessionProvider;
    public final Provider2<FutureAdapter<AdEventListener>> sessionListener;
    public final Provider2<RequestHandler> requestHandlerProvider;
    public final Provider2<AdapterHandler> adapterHandlerProvider;
    /**
     * Despite its name, this field provides a Logger2 built from loggerProvider. schedulerProvider
     * combines it with the parent's clockProvider.
     */
    public final Provider2<Logger2> clockProvider;
    public final Provider2<MemoryCache> schedulerProvider;
    public final Provider2<FutureAdapter<AdEventListener>> adapterListener;
    public final Provider2<TrackSet> trackSetProvider;
    public final Provider2<Set<FutureAdapter<AdEventListener>>> trackListeners;
    public final Provider2<Set<FutureAdapter<AdEventListener>>> sourceListeners;
    public final Provider2<RequestConfiguration> requestConfigProvider;
    public final Provider2<AdLoader> adLoaderProvider;
    public final Provider2<FutureAdapter<AdEventListener>> adLoaderListener;
    public final Provider2<IntTriple> signalProvider;
    public final Provider2<IntTriple> rendererProvider;
    /**
     * Holds exactly two entries, keyed ErrorHolder.SIGNALS and ErrorHolder.RENDERER, which map to
     * signalProvider and rendererProvider.
     */
    public final Provider2<Map<ErrorHolder, IntTriple>> providerMap;
    public final Provider2<SessionEventRouter> mapFactory;
    public final Provider2<Set<FutureAdapter<TaskListener>>> pluginSet;
    /**
     * Raw Provider2 for a set with one individual provider, Holder4.instance, and no collection
     * providers; pipelineProvider consumes it.
     */
    public final Provider2 scopeHolder;
    public final Provider2<TaskLabelListener> pipelineProvider;
    public final Provider2 listFactory;
    public final Provider2<TimestampHolder> componentProvider;
    public final Provider2<FutureAdapter<TaskListener>> handlerSet;
    public final Provider2<Set<FutureAdapter<TaskListener>>> bridgeProvider;
    public final Provider2<ConfigWrapper2> permissionProvider;
    public final Provider2<PermissionState> permissionChecker;
    public final Provider2<FutureAdapter<TaskListener>> lockProvider;
    public final Provider2<Set<FutureAdapter<TaskListener>>> providerSet;
    public final Provider2 providerMapHolder;
    public final Provider2<Client> sharedPrefsProvider;
    public final Provider2<Context> contextHolder;
    public final Provider2<ApplicationInfo> appInfoProvider;
    public final Provider2<PackageInfo> packageInfoProvider;
    public final Provider2<FutureValue<String>> flagsProvider;
    public final Provider2<LogUtils.SettingsStore> idProvider;
    public final Provider2<AnalyticsConfig> analyticsProvider;
    public final Provider2<SessionIdSource> sessionIdProvider;
    public final Provider2<String> nameProvider;
    public final Provider2<NameSignal> requestBuilderProvider;
    public final Provider2<EventQueueSignal> eventQueueProvider;
    public final Provider2<TimerSignal> timerProvider;
    public final Provider2<Set<String>> settingsSetProvider;
    public final Provider2<ConnectionSignal> connectionProvider;
    public final Provider2<UrlSignal> urlProvider;
    public final Provider2<ClientSignal> clientProvider;
    public final Provider2 keySetProvider;
    public final Provider2<Bundle> bundleProvider;
    public final Provider2<DeviceSignal> deviceProvider;
    public final Provider2<LocaleSignal> localeProvider;
    public final Provider2<PackageSignal> packageSignalProvider;
    public final Provider2<SessionSignal> sessionSignalProvider;
    public final Provider2<TimeoutSignal> timeoutProvider;
    public final Provider2<SdkSignal> sdkProvider;
    public final Provider2<FutureValue<String>> vendorProvider;
    public final Provider2<VendorSignal> vendorSignalProvider;
    public final Provider2<ClockSignal> clockHolder;
    public final Provider2<ContextSignal> contextSignalProvider;
    public final Provider2<AppBundleSignal> appBundleProvider;
    public final Provider2<EngineSignal> engineProvider;
    public final Provider2<EventsSignal> eventsProvider;
    public final Provider2<ServiceSignal> serviceProvider;
    public final Provider2<ConfigSignal> configSignalProvider;
    public final Provider2<RemoteConfigSnapshot> remoteConfigSnapshotProvider;
    public final Provider2<ScheduledSignal> scheduledSignalProvider;
    public final Provider2<RuntimeSignal> runtimeSignalProvider;
    public final Provider2<StringHolder> nullableStringHolderInstance;
    public final Provider2<HolderSignal> holderSignalProvider;
    public final Provider2<String> labelProvider;
    public final Provider2<LabelSignal> labelSignalProvider;
    public final Provider2<ModelSignal> modelSignalProvider;
    public final Provider2<LoaderSignal> loaderSignalProvider;
    public final Provider2<AppInfoSignal> appInfoSignalProvider;
    public final Provider2<RequestSignal> requestSignalProvider;
    public final Provider2<DataSignal> dataSignalProvider;
    /**
     * A set of the 32 signal providers listed in the constructor, with no collection providers.
     * signalCollector is its only consumer here.
     */
    public final Provider2<Set<Provider3<? extends ValueCallback2<Bundle>>>> signalSources;
    public final Provider2<SignalCollector<Bundle>> signalCollector;
    public final Provider2<RequestParams> requestParamsProvider;
    public final Provider2<InstallInfo> installInfoProvider;
    public final Provider2<InstallStatus> installStatusProvider;
    public final Provider2<RequestComposer> requestComposerProvider;
    public final Provider2<RequestRegistry> registryProvider;
    public final Provider2<FutureAdapter<AdEventListener>> registryListener;
    public final Provider2<Set<FutureAdapter<AdEventListener>>> adEventListeners;
    public final Provider2<AdEventDispatcher> adEventDispatcher;
    public final Provider2<FutureAdapter<Listener>> clientListener;
    public final Provider2<FutureAdapter<Listener>> sessionEventListener;
    public final Provider2<ImpressionTracker> impressionTrackerProvider;
    public final Provider2<FutureAdapter<Listener>> impressionListener;
    public final Provider2<FutureAdapter<Listener>> adapterEventListener;
    public final Provider2<Set<FutureAdapter<Listener>>> trackEventListeners;
    public final Provider2<Set<FutureAdapter<Listener>>> sourceEventListeners;
    public final Provider2<FutureAdapter<Listener>> loaderEventListener;
    public final Provider2 engineHolder;
    public final Provider2<FutureAdapter<Listener>> engineEventListener;
    public final Provider2<Set<FutureAdapter<Listener>>> eventListeners;
    public final Provider2<EventDispatcher> eventDispatcher;
    public final Provider2<FutureAdapter<ErrorListener>> adapterErrorListener;
    public final Provider2<Set<FutureAdapter<ErrorListener>>> errorListeners;
    public final Provider2<ErrorDispatcher> errorDispatcher;
    public final Provider2<AdRequestRunner> adRequestRunner;
    public final Provider2 appMeasurementNpaHandler;
    /**
     * Single-entry map under the key setAppMeasurementNPA. It is kept apart from settingHandlers
     * because its value type is SettingHandler, not JsonSettingHandler.
     */
    public final Provider2<Map<String, SettingHandler>> npaHandlers;
    public final Provider2<CookieSetter> cookieSetter;
    public final Provider2<RenderInBrowserHandler> renderInBrowserHandler;
    public final Provider2<ContentUrlOptOutListener> contentUrlOptOutListener;
    public final Provider2<ContentVerticalOptOutListener> contentVerticalOptOutListener;
    public final Provider2<ConsentConfigHandler> consentConfigHandler;
    public final Provider2<GestureSignalHandler> inspectorGestureHandler;
    public final Provider2<TestModeHandler> testModeHandler;
    public final Provider2<PolicyViolationsHandler> policyViolationsHandler;
    /**
     * Eight handlers keyed by setting name. Together with npaHandlers it feeds settingsDispatcher.
     */
    public final Provider2<Map<String, JsonSettingHandler>> settingHandlers;
    public final Provider2<SettingsDispatcher> settingsDispatcher;
    public final Provider2<AdEventManager> eventManagerProvider;
    public final Provider2<RendererDefaults> defaultsProvider;
    public final Provider2<AdManager> managerProvider;
    public final Provider2<RequestContext> requestContextProvider;
    public final Provider2<AdReporter> reporterProvider;
    /**
     * Wraps self with ValueHolder3.of, unlike the other constructor-supplied values, which use
     * ofNullable.
     */
    public final Provider2<SignalAdapterBase> selfHolder;
    public final Provider2<PreloadCache> preloadCacheProvider;
    public final Provider2<AppState> appStateProvider;
    public final Provider2<RendererLoader> rendererLoaderProvider;
    public final Provider2<AppOpenRenderer> appOpenRendererProvider;
    /**
     * One entry, FirstPartyRendererAppOpen, mapped to appOpenRendererProvider. rendererSelector
     * chooses from it.
     */
    public final Provider2<Map<String, AdRenderer<AppOpenAd>>> rendererMap;
    public final Provider2<RendererSelector<AppOpenAd>> rendererSelector;
    public final Provider2<AdLoadFlow<AppOpenAd>> adLoadFlow;
    public final Provider2<FutureAdapter<AdLifecycleListener>> clientLifecycleListener;
    public final Provider2<FutureAdapter<AdLifecycleListener>> sessionLifecycleListener;
    public final Provider2<Set<FutureAdapter<AdLifecycleListener>>> adLifecycleListeners;
    public final Provider2<AdLifecycleDispatcher> adLifecycleDispatcher;
    public final Provider2<RequestEvent> requestEventProvider;
    public final Provider2<ConnectivityChecker> connectivityProvider;
    public final Provider2<PreloadLoader> preloadLoaderProvider;
    public final Provider2<PreloadManager> preloadManagerProvider;
    public final Provider2<DeviceInfo> deviceInfoProvider;
    public final Provider2<MediaLoader> mediaLoaderProvider;
    public final Provider2<MediaRequestLoader> mediaRequestLoaderProvider;
    public final Provider2<Map<String, Provider2<FetchTask>>> fetchProvider;
    public final Provider2<FetchDispatcher> fetchDispatcherProvider;
    /**
     * The point where most of the graph converges. getRenderers returns its provided value.
     */
    public final Provider2<AdLoaderEngine<AppOpenAd>> adLoaderEngine;
    public final Provider2<Set<FutureAdapter<Callback2>>> trackClickListeners;
    public final Provider2<Set<FutureAdapter<Callback2>>> sourceClickListeners;
    public final Provider2<FutureAdapter<ImpressionListener>> clientImpressionListener;
    public final Provider2<Set<FutureAdapter<ImpressionListener>>> trackImpressionListeners;
    public final Provider2<Set<FutureAdapter<ImpressionListener>>> sourceImpressionListeners;
    public final Provider2<FutureAdapter<Callback2>> clientCallback;
    public final Provider2<FutureAdapter<Callback2>> sessionCallback;
    public final Provider2<Set<FutureAdapter<Callback2>>> trackCallbacks;
    public final Provider2<Set<FutureAdapter<Callback2>>> sourceCallbacks;
    public final Provider2<FutureAdapter<Releasable>> clientReleasable;
    public final Provider2<FutureAdapter<Releasable>> sessionReleasable;
    public final Provider2<Set<FutureAdapter<Releasable>>> trackReleasables;
    public final Provider2<Set<FutureAdapter<Releasable>>> sourceReleasables;
    public final Provider2<Set<FutureAdapter<ValueSink>>> valueSinks;
    public final Provider2<Set<FutureAdapter<AppEventListener>>> appEventListeners;
    public final Provider2<Set<FutureAdapter<Task2>>> backgroundTasks;
    public final Provider2<FutureAdapter<LoadListener>> clientLoadListener;
    public final Provider2<FutureAdapter<LoadListener>> sessionLoadListener;
    public final Provider2<FutureAdapter<LoadListener>> adapterLoadListener;
    public final Provider2<Set<FutureAdapter<LoadListener>>> trackLoadListeners;
    public final Provider2<Set<FutureAdapter<LoadListener>>> sourceLoadListeners;
    public final Provider2<Set<FutureAdapter<LoadListener>>> extraLoadListeners;
    public final Provider2<FutureAdapter<LoadListener>> registryLoadListener;
    public final Provider2<Set<FutureAdapter<ShowListener>>> showListeners;
    public final Provider2<Set<FutureAdapter<CompletionListener>>> trackCompletionListeners;
    public final Provider2<Set<FutureAdapter<CompletionListener>>> sourceCompletionListeners;
    public final Provider2<Set<FutureAdapter<CompletionListener>>> completionListeners;
    public final Provider2<CompletionDispatcher> completionDispatcher;
    public final Provider2<Set<FutureAdapter<OverlayEventListener>>> overlayListeners;
    public final Provider2<Set<FutureAdapter<VideoController.VideoLifecycleCallbacks>>> videoLifecycleListeners;
    public final Provider2<Set<FutureAdapter<LifecycleObserver>>> lifecycleObservers;
    public final Provider2<Set<FutureAdapter<RewardListener>>> sourceRewardListeners;
    public final Provider2<Set<FutureAdapter<RewardListener>>> rewardListeners;
    public final Provider2<RewardDispatcher> rewardDispatcher;
    public final Provider2<Set<FutureAdapter<Target>>> targets;
    public final Provider2<Set<FutureAdapter<CompletionCallback>>> completionCallbacks;

    /**
     * Every module argument is only stored or passed into factories. trackModule2 and uiModule
     * recur across the track- and source-variant listener families, and clientModule across the
     * client variants.
     */
    public AppComponent4(AppModule parentModule, ClientModule clientModule, NetworkModule networkModule,
                         LoggingModule loggingModule, TrackSetFactory trackModule2, Source uiModule,
                         AdRequestModule moduleHolder, SettingsModule settingsModule, RequestEvent requestEvent,
                         AdSession sessionHolder, StringHolder nullableStringHolder) {
        parentComponent = parentModule;
        this.moduleHolder = moduleHolder;
        serviceModule = uiModule;
        applicationContext = new ContextSupplier(settingsModule, parentComponent.applicationContext);
        configProvider = new AdConfigFactory(settingsModule, parentComponent.configProvider);
        // Needs applicationContext and configProvider, assigned just above. Java rejects reading a
        // blank final field before it is definitely assigned, so moving these lines upward fails
        // at compile time.
        storageProvider = ScopedProvider.scoped(new AdStorageFactory(applicationContext, configProvider));
        networkListener = new NetworkListenerFactory(networkModule, storageProvider);
        // Uses the local applicationContext. The cacheProvider call below uses the parent's.
        packageNameProvider = new PackageNameProvider(applicationContext);
        loggerProvider = ScopedProvider.scoped(Holder5.instance);
        // Takes both the parent's loggerProvider and the local one built just above, plus
        // Globals.DEFAULT. Keep the two loggers distinct when editing.
        cacheProvider = ScopedProvider.scoped(new TrackerProvider(parentComponent.applicationContext,
                packageNameProvider, parentComponent.loggerProvider, Globals.DEFAULT, loggerProvider));
        // sessionHolder is wrapped with ofNullable. The same helper is used for
        // nullableStringHolder and requestEvent.
        sessionInstance = ValueHolder3.ofNullable(sessionHolder);
        sessionProvider = ScopedProvider.scoped(new PairFactory(cacheProvider, sessionInstance));
        // NoOpProviders.INSTANCE is cast to raw Provider2 so the one shared instance can be passed
        // where a factory expects a Provider2 of some specific type parameter. The same cast
        // recurs throughout.
        sessionListener = ScopedProvider.scoped(
                new ExecutorProviderFactory(sessionProvider, (Provider2) NoOpProviders.INSTANCE));
        requestHandlerProvider = ScopedProvider.scoped(
                new RequestHandlerFactory(parentComponent.adapterRegistryProvider, configProvider));
        adapterHandlerProvider = ScopedProvider.scoped(
                new AdapterHandlerFactory(requestHandlerProvider, parentComponent.adapterRegistryProvider));
        clockProvider = ScopedProvider.scoped(new RequestIdBundleSupplier(loggerProvider));
        schedulerProvider = ScopedProvider.scoped(
                new CompositeProvider(clockProvider, parentComponent.clockProvider, configProvider));
        // Adapter-variant pattern: adapterHandlerProvider, the no-op provider and
        // schedulerProvider. adapterEventListener, adapterErrorListener and adapterLoadListener
        // repeat it with the same three inputs.
        adapterListener = ScopedProvider.scoped(new AdapterListenerFactory(adapterHandlerProvider,
                (Provider2) NoOpProviders.INSTANCE, schedulerProvider));
        trackSetProvider = ScopedProvider.scoped(
                new TrackSetCreator(parentComponent.trackConfigProvider, parentComponent.appInfoProvider));
        // Track-variant pattern: trackModule2, trackSetProvider and the no-op provider. The click,
        // impression, callback, releasable, load and completion track sets repeat it.
        trackListeners = new TrackListenersFactory(trackModule2, trackSetProvider,
                (Provider2) NoOpProviders.INSTANCE);
        // Source-variant pattern, built from uiModule alone. Many listener families below repeat
        // it.
        sourceListeners = new SourceListenersFactory(uiModule);
        requestConfigProvider = new RequestConfigurationFactory(moduleHolder);
        // Shared by adLoaderListener and loaderEventListener through this one field.
        adLoaderProvider = ScopedProvider.scoped(
                new AdLoaderFactory(parentComponent.loaderRegistryProvider, requestConfigProvider));
        adLoaderListener = new AdLoaderListenerFactory(adLoaderProvider, (Provider2) NoOpProviders.INSTANCE);
        signalProvider = ScopedProvider.scoped(SignalsConfigHolder.INSTANCE);
        rendererProvider = ScopedProvider.scoped(RendererConfigHolder.INSTANCE);
        // Capacity 2 matches the two puts that follow.
        MapProviderBuilder mapBuilder = UnmodifiableMapProvider.builderWithCapacity(2);
        // signalsEntries here and rendererEntries below read the same mapBuilder.entries, so both
        // puts land in one map. LinkedHashMap keeps SIGNALS before RENDERER, and putting a
        // repeated key would replace the earlier provider.
        LinkedHashMap signalsEntries = mapBuilder.entries;
        // Key and provider each pass through checkEntryNotNull before the put. The same pair of
        // checks guards every hand-built map in this constructor.
        ThreadUtils.checkEntryNotNull(ErrorHolder.SIGNALS, "key");
        ThreadUtils.checkEntryNotNull(signalProvider, "provider");
        signalsEntries.put(ErrorHolder.SIGNALS, signalProvider);
        LinkedHashMap rendererEntries = mapBuilder.entries;
        ThreadUtils.checkEntryNotNull(ErrorHolder.RENDERER, "key");
        ThreadUtils.checkEntryNotNull(rendererProvider, "provider");
        rendererEntries.put(ErrorHolder.RENDERER, rendererProvider);
        // Built only after both entries are in place.
        providerMap = mapBuilder.build();
        mapFactory = new SessionEventForwarder(cacheProvider, providerMap);
        pluginSet = ScopedProvider.scoped(
                new LifecycleListener2((Provider2) NoOpProviders.INSTANCE, mapFactory));
        // Expected size (1, 0): one individual provider and no collection providers. The next line
        // adds the single one.
        SetFactoryBuilder scopeBuilder = SetFactory.withExpectedSize(1, 0);
        scopeBuilder.individualProviders.add(Holder4.instance);
        scopeHolder = scopeBuilder.build();
        pipelineProvider = ScopedProvider.scoped(
                new PipelineFactory(requestHandlerProvider, scopeHolder, parentComponent.textSettingsProvider));
        // The one-element list becomes the individual-provider list of listFactory, paired with an
        // empty collection list.
        ArrayList defaultsList = new ArrayList<>(1);
        defaultsList.add(DefaultsHolder.INSTANCE);
        listFactory = new SetFactory<>(defaultsList, Collections.emptyList());
        componentProvider = ScopedProvider.scoped(new SetAndInfoProvider(listFactory, clockProvider));
        // Here ThreadUtils is instantiated as a provider of FutureAdapter<TaskListener>. Elsewhere
        // it is only called through static helpers.
        handlerSet = ScopedProvider.scoped(new ThreadUtils(pipelineProvider,
                (Provider2) NoOpProviders.INSTANCE, componentProvider));
        bridgeProvider = new BridgeStub(trackModule2, trackSetProvider, (Provider2) NoOpProviders.INSTANCE);
        permissionProvider = ScopedProvider.scoped(HolderStub.INSTANCE);
        // Reads permissionProvider. That same scoped holder also goes to requestComposerProvider
        // and mediaRequestLoaderProvider.
        permissionChecker = new PermissionCheckerStub(permissionProvider);
        lockProvider = ScopedProvider.scoped(
                new ListenerSetStub(permissionChecker, (Provider2) NoOpProviders.INSTANCE));
        // Providers of a single FutureAdapter go in the first list and providers of a whole Set go in the
        // second, which is the argument order the SetFactory constructor gets at 292. The adds
        // interleave, but each list keeps its own order: handlerSet before lockProvider, and
        // pluginSet before bridgeProvider. Both lists are raw, so a provider added to the wrong
        // list is not caught at compile time.
        ArrayList taskListenerProviders = new ArrayList<>(2);
        ArrayList taskListenerSets = new ArrayList<>(2);
        taskListenerSets.add(pluginSet);
        taskListenerProviders.add(handlerSet);
        taskListenerSets.add(bridgeProvider);
        taskListenerProviders.add(lockProvider);
        // Combines two individual providers (handlerSet, lockProvider) with two set providers
        // (pluginSet, bridgeProvider). The result reaches sharedPrefsProvider through
        // providerMapHolder.
        providerSet = new SetFactory<>(taskListenerProviders, taskListenerSets);
        providerMapHolder = new ProviderMapHolderStub(providerSet);
        // A Provider2<Client> built from the no-op provider, the parent's scheduledExecutor and
        // providerMapHolder. flagsProvider, requestParamsProvider, adLoadFlow and adLoaderEngine
        // all reuse this one field.
        sharedPrefsProvider = ScopedProvider.scoped(new ConnectionStub(NoOpProviders.INSTANCE,
                parentComponent.scheduledExecutor, providerMapHolder));
        // Distinct from applicationContext: it combines moduleHolder with it. Package info, flags,
        // client, cookie, device and renderer factories read contextHolder.
        contextHolder = ScopedProvider.scoped(new ContextStub(moduleHolder, applicationContext));
        appInfoProvider = new ApplicationInfoStub(contextHolder);
        // Takes appInfoProvider, which is why the non-scoped ApplicationInfoStub is assigned
        // first.
        packageInfoProvider = ScopedProvider.scoped(new PackageInfoStub(contextHolder, appInfoProvider));
        flagsProvider = ScopedProvider.scoped(new FlagsStub(sharedPrefsProvider, contextHolder));
        // Pairs settingsModule with the parent's configProvider. The resulting idProvider is
        // shared by requestParams, requestComposer, registry, impression tracking and both content
        // opt-out handlers.
        idProvider = new IdStub(settingsModule, parentComponent.configProvider);
        analyticsProvider = ScopedProvider.scoped(new AnalyticsConfigFactory(parentComponent.textSettingsProvider,
                configProvider, requestConfigProvider));
        // Derives from analyticsProvider, assigned just above. It is the shared input of every
        // client-variant listener and of nameProvider.
        sessionIdProvider = ScopedProvider.scoped(
                new SessionIdStub(parentComponent.textSettingsProvider, analyticsProvider));
        nameProvider = new NameStub(moduleHolder, sessionIdProvider);
        requestBuilderProvider = new RequestBuilderStub(nameProvider, parentComponent.appIdProvider,
                sessionIdProvider, storageProvider, requestConfigProvider);
        // Takes the parent's signalCacheProvider, which is also added to the signal sources on its
        // own.
        eventQueueProvider = new EventQueueStub(parentComponent.signalCacheProvider, requestConfigProvider,
                applicationContext, parentComponent.configProvider);
        timerProvider = new TimerSignalFactory(parentComponent.textSettingsProvider, requestConfigProvider);
        // One-element list of StringValueHolder.INSTANCE. The resulting settingsSetProvider feeds
        // both connectionProvider and keySetProvider.
        ArrayList settingNames = new ArrayList<>(1);
        settingNames.add(StringValueHolder.INSTANCE);
        settingsSetProvider = new SetFactory<>(settingNames, Collections.emptyList());
        connectionProvider = new ConnectionSignalFactory(NoOpProviders.INSTANCE, applicationContext,
                settingsSetProvider);
        urlProvider = new UrlSignalFactory(NoOpProviders.INSTANCE, parentComponent.remoteConfigProvider,
                parentComponent.cookieStoreProvider, parentComponent.urlCacheProvider);
        clientProvider = new ClientSignalFactory(contextHolder, NoOpProviders.INSTANCE);
        keySetProvider = new KeySetSignalFactory(settingsSetProvider);
        bundleProvider = new BundleStub(moduleHolder);
        deviceProvider = new DeviceStub(NoOpProviders.INSTANCE, bundleProvider);
        localeProvider = new LocaleStub(applicationContext, NoOpProviders.INSTANCE);
        packageSignalProvider = new PackageSignalFactory(appInfoProvider, packageInfoProvider);
        sessionSignalProvider = new SessionSignalFactory(sessionInstance);
        timeoutProvider = new TimeoutSignalFactory(NoOpProviders.INSTANCE, requestConfigProvider,
                parentComponent.loggerProvider, configProvider);
        sdkProvider = new SdkSignalFactory(NoOpProviders.INSTANCE, applicationContext);
        // The vendor id provider is scoped, while vendorSignalProvider, which wraps it, is a plain
        // factory.
        vendorProvider = ScopedProvider.scoped(new VendorIdFactory(parentComponent.trackingStateProvider,
                applicationContext, NoOpProviders.INSTANCE));
        vendorSignalProvider = new VendorSignalFactory(vendorProvider, (Provider2) NoOpProviders.INSTANCE);
        clockHolder = new ClockSignalFactory(NoOpProviders.INSTANCE, applicationContext,
                parentComponent.loggerProvider);
        contextSignalProvider = new ContextSignalFactory(NoOpProviders.INSTANCE, applicationContext);
        appBundleProvider = new AppBundleSignalFactory(NoOpProviders.INSTANCE);
        engineProvider = new EngineSignalFactory(parentComponent.engineConfigProvider,
                NoOpProviders.INSTANCE, applicationContext);
        eventsProvider = new EventsSignalFactory(NoOpProviders.INSTANCE);
        serviceProvider = new ServiceSignalFactory(NoOpProviders.INSTANCE,
                parentComponent.serviceStateProvider);
        configSignalProvider = new ConfigSignalFactory((Provider2) NoOpProviders.INSTANCE,
                parentComponent.configProvider);
        // Scoped snapshot of the parent's remoteConfigProvider. scheduledSignalProvider receives
        // both the snapshot and the live provider.
        remoteConfigSnapshotProvider = ScopedProvider.scoped(
                new RemoteConfigSnapshotFactory(parentComponent.remoteConfigProvider));
        scheduledSignalProvider = new ScheduledSignalFactory(NoOpProviders.INSTANCE,
                parentComponent.scheduledExecutor, StringValueHolder.INSTANCE,
                parentComponent.signalThrottleProvider, contextHolder, requestConfigProvider,
                remoteConfigSnapshotProvider, parentComponent.remoteConfigProvider);
        runtimeSignalProvider = new RuntimeSignalFactory(NoOpProviders.INSTANCE, applicationContext);
        // The nullable constructor argument reaches the signal set only through
        // holderSignalProvider.
        nullableStringHolderInstance = ValueHolder3.ofNullable(nullableStringHolder);
        holderSignalProvider = new HolderSignalFactory(nullableStringHolderInstance);
        labelProvider = ScopedProvider.scoped(DefaultLabelHolder.INSTANCE);
        labelSignalProvider = new LabelSignalFactory(loggerProvider, labelProvider);
        modelSignalProvider = new ModelSignalFactory(NoOpProviders.INSTANCE,
                parentComponent.modelConfigProvider, requestConfigProvider, StringValueHolder.INSTANCE);
        loaderSignalProvider = new LoaderSignalFactory(NoOpProviders.INSTANCE,
                parentComponent.loaderRegistryProvider);
        appInfoSignalProvider = new AppInfoSignalFactory(NoOpProviders.INSTANCE,
                parentComponent.scheduledExecutor, StringValueHolder.INSTANCE, contextHolder,
                requestConfigProvider, parentComponent.appInfoProvider);
        requestSignalProvider = new RequestSignalFactory(NoOpProviders.INSTANCE, requestConfigProvider);
        dataSignalProvider = new DataSignalFactory(applicationContext);
        // Capacity 32 equals the 32 adds that follow. The add order becomes the order of the
        // individual-provider list that SetFactory receives.
        ArrayList sources = new ArrayList<>(32);
        sources.add(requestBuilderProvider);
        sources.add(eventQueueProvider);
        sources.add(timerProvider);
        sources.add(connectionProvider);
        sources.add(urlProvider);
        sources.add(clientProvider);
        sources.add(keySetProvider);
        sources.add(deviceProvider);
        sources.add(localeProvider);
        sources.add(packageSignalProvider);
        sources.add(sessionSignalProvider);
        sources.add(timeoutProvider);
        sources.add(sdkProvider);
        sources.add(vendorSignalProvider);
        sources.add(clockHolder);
        // Taken from the parent as is, one of two signal sources here not built in this
        // constructor.
        sources.add(parentComponent.signalCacheProvider);
        sources.add(contextSignalProvider);
        // The second parent-supplied signal source. It is added by reference, so the parent
        // decides what it yields.
        sources.add(parentComponent.extraSignalProvider);
        sources.add(appBundleProvider);
        sources.add(engineProvider);
        sources.add(eventsProvider);
        sources.add(serviceProvider);
        sources.add(configSignalProvider);
        sources.add(scheduledSignalProvider);
        sources.add(runtimeSignalProvider);
        sources.add(holderSignalProvider);
        sources.add(labelSignalProvider);
        sources.add(modelSignalProvider);
        sources.add(loaderSignalProvider);
        sources.add(appInfoSignalProvider);
        sources.add(requestSignalProvider);
        sources.add(dataSignalProvider);
        // No collection providers, so the set holds exactly the listed signal providers.
        signalSources = new SetFactory<>(sources, Collections.emptyList());
        signalCollector = new SignalCollectorFactory<>((Provider2) NoOpProviders.INSTANCE, signalSources);
        // Joins the shared client provider, the logger and identity inputs, package and flag data,
        // and signalCollector. requestComposerProvider and adLoaderEngine both consume the result.
        requestParamsProvider = new RequestParamsFactory(sharedPrefsProvider, parentComponent.loggerProvider,
                appInfoProvider, packageNameProvider, ArgumentHolder.INSTANCE, packageInfoProvider, flagsProvider,
                idProvider, loggerProvider, signalCollector);
        installInfoProvider = new InstallInfoFactory(applicationContext);
        // Combines installInfoProvider with the parent's executorServiceProvider. Only
        // requestComposerProvider consumes it.
        installStatusProvider = new InstallStatusFactory(installInfoProvider, parentComponent.executorServiceProvider);
        requestComposerProvider = new RequestComposerFactory(applicationContext, requestParamsProvider,
                permissionProvider, installStatusProvider, idProvider);
        // Scoped, because registryListener and registryLoadListener below both read this same
        // field.
        registryProvider = ScopedProvider.scoped(new RequestRegistryFactory(requestComposerProvider, idProvider));
        registryListener = ScopedProvider.scoped(
                new RegistryListenerFactory(registryProvider, (Provider2) NoOpProviders.INSTANCE));
        // Capacity 5 for the five single listeners (network, session, adapter, loader, registry)
        // and 2 for the track and source sets. The adds interleave, but each list keeps its own
        // order.
        ArrayList adEventProviders = new ArrayList<>(5);
        ArrayList adEventSets = new ArrayList<>(2);
        adEventProviders.add(networkListener);
        adEventProviders.add(sessionListener);
        adEventProviders.add(adapterListener);
        adEventSets.add(trackListeners);
        adEventSets.add(sourceListeners);
        adEventProviders.add(adLoaderListener);
        adEventProviders.add(registryListener);
        adEventListeners = new SetFactory<>(adEventProviders, adEventSets);
        // The dispatcher pairs uiModule with the combined listener set. getLoader returns its
        // provided value.
        adEventDispatcher = ScopedProvider.scoped(new AdEventDispatcherFactory(uiModule, adEventListeners));
        // Client-variant pattern: clientModule with sessionIdProvider. The lifecycle, impression,
        // callback, releasable and load client listeners repeat it.
        clientListener = new ClientListenerFactory(clientModule, sessionIdProvider);
        sessionEventListener = ScopedProvider.scoped(
                new SessionEventListenerFactory(sessionProvider, (Provider2) NoOpProviders.INSTANCE));
        // Scoped. impressionListener wraps it together with loggingModule, the only use of that
        // module.
        impressionTrackerProvider = ScopedProvider.scoped(new ImpressionTrackerFactory(applicationContext,
                requestConfigProvider, parentComponent.loggerProvider, idProvider,
                parentComponent.cookieStoreProvider));
        impressionListener = ScopedProvider.scoped(
                new ImpressionListenerFactory(loggingModule, impressionTrackerProvider));
        adapterEventListener = ScopedProvider.scoped(new AdapterEventListenerFactory(adapterHandlerProvider,
                (Provider2) NoOpProviders.INSTANCE, schedulerProvider));
        trackEventListeners = new TrackEventListenersFactory(trackModule2, trackSetProvider,
                (Provider2) NoOpProviders.INSTANCE);
        sourceEventListeners = new SourceEventListenersFactory(uiModule);
        loaderEventListener = new LoaderEventListenerFactory(adLoaderProvider,
                (Provider2) NoOpProviders.INSTANCE);
        // A raw Provider2 from applicationContext and the parent's engineConfigProvider, wrapped
        // next into engineEventListener.
        engineHolder = new EngineHolderFactory(applicationContext, parentComponent.engineConfigProvider);
        engineEventListener = ScopedProvider.scoped(
                new EngineEventListenerFactory(engineHolder, (Provider2) NoOpProviders.INSTANCE));
        // Six single FutureAdapter<Listener> providers and two set providers, matching the capacities 6
        // and 2. The order within each list follows the add order below.
        ArrayList eventListenerProviders = new ArrayList<>(6);
        ArrayList eventListenerSets = new ArrayList<>(2);
        eventListenerProviders.add(clientListener);
        eventListenerProviders.add(sessionEventListener);
        eventListenerProviders.add(impressionListener);
        eventListenerProviders.add(adapterEventListener);
        eventListenerSets.add(trackEventListeners);
        eventListenerSets.add(sourceEventListeners);
        eventListenerProviders.add(loaderEventListener);
        eventListenerProviders.add(engineEventListener);
        eventListeners = new SetFactory<>(eventListenerProviders, eventListenerSets);
        // The same eventDispatcher instance is passed both to adRequestRunner and to
        // fetchDispatcherProvider.
        eventDispatcher = new EventDispatcherFactory(eventListeners);
        adapterErrorListener = ScopedProvider.scoped(new AdapterErrorListenerFactory(adapterHandlerProvider,
                (Provider2) NoOpProviders.INSTANCE, schedulerProvider));
        // Only one error listener exists, the adapter variant, so the collection list is empty.
        ArrayList errorListenerProviders = new ArrayList<>(1);
        errorListenerProviders.add(adapterErrorListener);
        errorListeners = new SetFactory<>(errorListenerProviders, Collections.emptyList());
        errorDispatcher = new ErrorDispatcherFactory(errorListeners);
        // Receives both dispatchers just built, plus the request configuration. It is handed to
        // adLoaderEngine.
        adRequestRunner = new AdRequestRunnerFactory(parentComponent.appInfoProvider, applicationContext,
                parentComponent.loggerProvider, requestConfigProvider, (Provider2) NoOpProviders.INSTANCE,
                StringValueHolder.INSTANCE, eventDispatcher, errorDispatcher);
        appMeasurementNpaHandler = new AppMeasurementNpaHandlerFactory(parentComponent.measurementProvider);
        // Sized by ThreadUtils.capacityFor for one entry. Unlike the renderer map, this map is
        // filled by hand and wrapped in UnmodifiableMapProvider without a builder.
        LinkedHashMap npaMap = new LinkedHashMap<>(ThreadUtils.capacityFor(1));
        Provider2 npaHandler = appMeasurementNpaHandler;
        ThreadUtils.checkEntryNotNull("setAppMeasurementNPA", "key");
        ThreadUtils.checkEntryNotNull(npaHandler, "provider");
        npaMap.put("setAppMeasurementNPA", npaHandler);
        npaHandlers = new UnmodifiableMapProvider<>(npaMap);
        // The eight setting handlers are built first so the map below can reference each field.
        cookieSetter = new CookieSetterFactory(contextHolder);
        renderInBrowserHandler = new RenderInBrowserHandlerFactory(parentComponent.serviceStateProvider);
        // This handler is scoped while its content-vertical counterpart on the next line is not,
        // though both read idProvider.
        contentUrlOptOutListener = ScopedProvider.scoped(new ContentUrlOptOutListenerFactory(idProvider));
        contentVerticalOptOutListener = new ContentVerticalOptOutListenerFactory(idProvider);
        consentConfigHandler = new ConsentConfigHandlerFactory(applicationContext);
        // Three handlers, the gesture, test-mode and policy handlers, share the parent's
        // loaderRegistryProvider.
        inspectorGestureHandler = new GestureSignalHandlerFactory(parentComponent.loaderRegistryProvider);
        testModeHandler = new TestModeHandlerFactory(parentComponent.loaderRegistryProvider);
        policyViolationsHandler = new PolicyViolationsHandlerFactory(parentComponent.loaderRegistryProvider);
        // Setting handlers keyed by the name of the setting they apply.
        LinkedHashMap settingMap = new LinkedHashMap<>(ThreadUtils.capacityFor(8));
        // Each call passes the key and the provider twice, first next to the labels "key" and
        // "provider", then after the map. Keep both copies identical when editing.
        MapEntries.checkAndPut("setCookie", "key", cookieSetter, "provider", settingMap, "setCookie", cookieSetter);
        MapEntries.checkAndPut("setRenderInBrowser", "key", renderInBrowserHandler, "provider", settingMap,
                "setRenderInBrowser", renderInBrowserHandler);
        MapEntries.checkAndPut("contentUrlOptedOutSetting", "key", contentUrlOptOutListener, "provider", settingMap,
                "contentUrlOptedOutSetting", contentUrlOptOutListener);
        MapEntries.checkAndPut("contentVerticalOptedOutSetting", "key", contentVerticalOptOutListener, "provider",
                settingMap, "contentVerticalOptedOutSetting", contentVerticalOptOutListener);
        MapEntries.checkAndPut("setAppMeasurementConsentConfig", "key", consentConfigHandler, "provider", settingMap,
                "setAppMeasurementConsentConfig", consentConfigHandler);
        MapEntries.checkAndPut("setInspectorGesture", "key", inspectorGestureHandler, "provider", settingMap,
                "setInspectorGesture", inspectorGestureHandler);
        MapEntries.checkAndPut("setTestMode", "key", testModeHandler, "provider", settingMap, "setTestMode",
                testModeHandler);
        // The eighth entry is written out with explicit checkEntryNotNull calls and a put instead
        // of MapEntries.checkAndPut.
        Provider2<PolicyViolationsHandler> policyHandler = policyViolationsHandler;
        ThreadUtils.checkEntryNotNull("setPolicyViolations", "key");
        ThreadUtils.checkEntryNotNull(policyHandler, "provider");
        settingMap.put("setPolicyViolations", policyHandler);
        settingHandlers = new UnmodifiableMapProvider<>(settingMap);
        // Receives both string-keyed maps, the NPA map and the JSON setting map, and is passed to
        // adLoaderEngine.
        settingsDispatcher = new SettingsDispatcherFactory(npaHandlers, settingHandlers);
        eventManagerProvider = new AdEventManagerFactory(parentComponent.networkStateProvider,
                parentComponent.platformInfoProvider, parentComponent.adapterFactoryProvider,
                parentComponent.clockProvider);
        defaultsProvider = ScopedProvider.scoped(RendererDefaultsHolder.INSTANCE);
        // Scoped. adLoadFlow and reporterProvider both draw on this one manager.
        managerProvider = ScopedProvider.scoped(new AdManagerFactory(uiModule, parentComponent.textSettingsProvider,
                eventManagerProvider, defaultsProvider, parentComponent.trackerRegistryProvider));
        requestContextProvider = new RequestContextFactory(moduleHolder);
        reporterProvider = ScopedProvider.scoped(new AdReporterFactory(managerProvider,
                parentComponent.loggerProvider, nameProvider, parentComponent.appIdProvider, contextHolder,
                requestContextProvider, parentComponent.textSettingsProvider, parentComponent.trackingStateProvider));
        // Must come after the field initializer of self, which Java guarantees by running
        // initializers before the constructor body.
        selfHolder = ValueHolder3.of(self);
        preloadCacheProvider = ScopedProvider.scoped(new PreloadCacheFactory(applicationContext,
                parentComponent.scheduledExecutor, parentComponent.preloadConfigProvider));
        appStateProvider = new AppStateFactory(parentComponent.appStateProvider);
        // Combines a preload cache, tracking state, the local cacheProvider and app state.
        // appOpenRendererProvider wraps it.
        rendererLoaderProvider = ScopedProvider.scoped(new RendererLoaderFactory(RendererOptionsHolder.INSTANCE,
                contextHolder, parentComponent.trackingStateProvider, preloadCacheProvider,
                parentComponent.loggerProvider, parentComponent.adBundleProvider, cacheProvider, appStateProvider));
        appOpenRendererProvider = new AppOpenRendererFactory(selfHolder, contextHolder, parentComponent.executor,
                rendererLoaderProvider);
        // Capacity 1 for the single renderer entry added below.
        MapProviderBuilder rendererBuilder = new MapProviderBuilder<>(1);
        Provider2<AppOpenRenderer> appOpenRenderer = appOpenRendererProvider;
        LinkedHashMap rendererEntriesMap = rendererBuilder.entries;
        ThreadUtils.checkEntryNotNull("FirstPartyRendererAppOpen", "key");
        ThreadUtils.checkEntryNotNull(appOpenRenderer, "provider");
        rendererEntriesMap.put("FirstPartyRendererAppOpen", appOpenRenderer);
        rendererMap = rendererBuilder.build();
        // Scoped selector over the one-entry renderer map. adLoadFlow receives it.
        rendererSelector = ScopedProvider.scoped(new RendererSelectorFactory<>(rendererMap));
        // These two locals only hold parent providers for the adLoadFlow call.
        Provider2 trackerRegistry = parentComponent.trackerRegistryProvider;
        Provider2 scheduledExecutor = parentComponent.scheduledExecutor;
        adLoadFlow = new AdLoadFlowFactory<>(sharedPrefsProvider, managerProvider, adEventDispatcher,
                reporterProvider, trackerRegistry, rendererSelector, (Provider2) NoOpProviders.INSTANCE,
                scheduledExecutor, defaultsProvider);
        clientLifecycleListener = new ClientLifecycleListenerFactory(clientModule, sessionIdProvider);
        sessionLifecycleListener = ScopedProvider.scoped(
                new SessionLifecycleListenerFactory(sessionProvider, (Provider2) NoOpProviders.INSTANCE));
        // Two individual lifecycle providers (client, session) and no collections.
        SetFactoryBuilder lifecycleBuilder = new SetFactoryBuilder<>(2, 0);
        lifecycleBuilder.individualProviders.add(clientLifecycleListener);
        lifecycleBuilder.individualProviders.add(sessionLifecycleListener);
        adLifecycleListeners = lifecycleBuilder.build();
        adLifecycleDispatcher = ScopedProvider.scoped(new AdLifecycleDispatcherFactory(adLifecycleListeners));
        // The requestEvent argument enters the graph only through this holder, read by
        // adLoaderEngine.
        requestEventProvider = ValueHolder3.ofNullable(requestEvent);
        connectivityProvider = new ConnectivityCheckerFactory(parentComponent.applicationContext);
        preloadLoaderProvider = new PreloadLoaderFactory(parentComponent.applicationContext,
                parentComponent.executor, TimeSourceHolder.INSTANCE, parentComponent.preloadStoreProvider,
                parentComponent.cacheConfigProvider, parentComponent.pendingPreloadsProvider,
                PreloadPolicyHolder.INSTANCE);
        // Connectivity and preload loading feed this manager, which adLoaderEngine receives.
        preloadManagerProvider = new PreloadManagerFactory(NoOpProviders.INSTANCE, connectivityProvider,
                preloadLoaderProvider);
        deviceInfoProvider = new DeviceInfoFactory(contextHolder);
        // mediaRequestLoaderProvider wraps this loader, which in turn shares preloadLoaderProvider
        // with preloadManagerProvider.
        mediaLoaderProvider = new MediaLoaderFactory(FlagHolder.INSTANCE, NoOpProviders.INSTANCE,
                deviceInfoProvider, preloadLoaderProvider);
        mediaRequestLoaderProvider = new MediaRequestLoaderFactory(requestConfigProvider, mediaLoaderProvider,
                NoOpProviders.INSTANCE, parentComponent.scheduledExecutor, permissionProvider);
        // The builder gets one provider, mediaRequestLoaderProvider, and no key is passed here.
        // fetchDispatcherProvider consumes the built map.
        ProviderMapBuilder fetchBuilder = new ProviderMapBuilder<>();
        fetchBuilder.add(mediaRequestLoaderProvider);
        fetchProvider = fetchBuilder.build();
        fetchDispatcherProvider = new FetchDispatcherFactory(fetchProvider, NoOpProviders.INSTANCE,
                eventDispatcher);
        // Combines request running, settings dispatch, the load flow, lifecycle dispatch, the
        // request event, preloading, request parameters and fetch dispatch. It also takes
        // defaultsProvider, the same scoped instance given to adLoadFlow and the manager.
        adLoaderEngine = ScopedProvider.scoped(new AdLoaderEngineFactory<>(adRequestRunner, requestConfigProvider,
                sharedPrefsProvider, settingsDispatcher, adLoadFlow, adLifecycleDispatcher, requestEventProvider,
                preloadManagerProvider, requestParamsProvider, (Provider2) NoOpProviders.INSTANCE,
                fetchDispatcherProvider, defaultsProvider));
        // From here the click, impression, callback, releasable, load and completion families each
        // repeat the client, session, track and source variant patterns described above.
        trackClickListeners = new TrackClickListenersFactory(trackModule2, trackSetProvider,
                (Provider2) NoOpProviders.INSTANCE);
        sourceClickListeners = new SourceClickListenersFactory(uiModule);
        clientImpressionListener = new ClientImpressionListenerFactory(clientModule, sessionIdProvider);
        trackImpressionListeners = new TrackImpressionListenersFactory(trackModule2, trackSetProvider,
                (Provider2) NoOpProviders.INSTANCE);
        sourceImpressionListeners = new SourceImpressionListenersFactory(uiModule);
        clientCallback = new ClientCallbackFactory(clientModule, sessionIdProvider);
        sessionCallback = ScopedProvider.scoped(
                new SessionCallbackFactory(sessionProvider, (Provider2) NoOpProviders.INSTANCE));
        trackCallbacks = new TrackCallbacksFactory(trackModule2, trackSetProvider,
                (Provider2) NoOpProviders.INSTANCE);
        sourceCallbacks = new SourceCallbacksFactory(uiModule);
        clientReleasable = new ClientReleasableFactory(clientModule, sessionIdProvider);
        sessionReleasable = ScopedProvider.scoped(
                new SessionReleasableFactory(sessionProvider, (Provider2) NoOpProviders.INSTANCE));
        trackReleasables = new TrackReleasablesFactory(trackModule2, trackSetProvider,
                (Provider2) NoOpProviders.INSTANCE);
        sourceReleasables = new SourceReleasablesFactory(uiModule);
        valueSinks = new ValueSinksFactory(uiModule);
        appEventListeners = new AppEventListenersFactory(uiModule);
        backgroundTasks = new BackgroundTasksFactory(uiModule);
        clientLoadListener = ScopedProvider.scoped(new ClientLoadListenerFactory(clientModule, sessionIdProvider));
        sessionLoadListener = ScopedProvider.scoped(
                new SessionLoadListenerFactory(sessionProvider, (Provider2) NoOpProviders.INSTANCE));
        adapterLoadListener = ScopedProvider.scoped(new AdapterLoadListenerFactory(adapterHandlerProvider,
                (Provider2) NoOpProviders.INSTANCE, schedulerProvider));
        trackLoadListeners = new TrackLoadListenersFactory(trackModule2, trackSetProvider,
                (Provider2) NoOpProviders.INSTANCE);
        sourceLoadListeners = new SourceLoadListenersFactory(uiModule);
        extraLoadListeners = new ExtraLoadListenersFactory(uiModule);
        registryLoadListener = ScopedProvider.scoped(
                new RegistryLoadListenerFactory(registryProvider, (Provider2) NoOpProviders.INSTANCE));
        showListeners = new ShowListenersFactory(uiModule);
        trackCompletionListeners = new TrackCompletionListenersFactory(trackModule2, trackSetProvider,
                (Provider2) NoOpProviders.INSTANCE);
        sourceCompletionListeners = new SourceCompletionListenersFactory(uiModule);
        // (0, 2): no individual providers, two collection providers, the track and source
        // completion sets.
        SetFactoryBuilder completionBuilder = new SetFactoryBuilder<>(0, 2);
        completionBuilder.collectionProviders.add(trackCompletionListeners);
        completionBuilder.collectionProviders.add(sourceCompletionListeners);
        completionListeners = completionBuilder.build();
        // Scoped dispatcher over the two combined completion sets.
        completionDispatcher = ScopedProvider.scoped(new CompletionDispatcherFactory(completionListeners));
        overlayListeners = new OverlayListenersFactory(uiModule);
        videoLifecycleListeners = new VideoLifecycleListenersFactory(uiModule);
        lifecycleObservers = new LifecycleObserversFactory(uiModule);
        sourceRewardListeners = new SourceRewardListenersFactory(uiModule);
        // (0, 1): the reward set holds only the source-variant collection.
        SetFactoryBuilder rewardBuilder = new SetFactoryBuilder<>(0, 1);
        rewardBuilder.collectionProviders.add(sourceRewardListeners);
        rewardListeners = rewardBuilder.build();
        rewardDispatcher = ScopedProvider.scoped(new RewardDispatcherFactory(rewardListeners));
        targets = new TargetsFactory(uiModule);
        completionCallbacks = new CompletionCallbacksFactory(uiModule);
    }

    @Override
    public final SessionInfo getSelf() {
        // Returns the sessionInfo held by the Source passed in as uiModule, read directly rather
        // than through a provider.
        return serviceModule.sessionInfo;
    }

    @Override
    public final RequestConfiguration getContext() {
        // Read straight from the module on each call, then passed through ThreadUtils.checkNotNull
        // before being returned.
        RequestConfiguration requestConfiguration = moduleHolder.requestConfiguration;
        ThreadUtils.checkNotNull(requestConfiguration);
        return requestConfiguration;
    }

    @Override
    public final AdLoaderEngine<AppOpenAd> getRenderers() {
        // Despite the method's name, this returns the provided AdLoaderEngine, not a renderer map.
        return adLoaderEngine.provide();
    }

    @Override
    public final AdEventDispatcher getLoader() {
        // Returns the provided value of the scoped adEventDispatcher, built from uiModule and the
        // combined ad event listener set.
        return adEventDispatcher.provide();
    }
}
