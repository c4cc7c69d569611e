/*
 * Wires a graph of providers that ends in a deferred ParamsParser, which getResult returns. The
 * constructor creates each provider from fields assigned before it, so the order of assignments is
 * the dependency order. Because each field is read as this.x, moving an assignment below a reader
 * would hand null to that factory. Signal providers are gathered into one set and wrapped by a
 * task runner. They are then combined with package, token, config and callback providers in a flow
 * factory that feeds the final signal generator.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.ads3.AdFormatSupplier;
import app.ads3.AdRequestHandler;
import app.ads3.AdRequestHandlerFactory;
import app.ads3.AdRequestProvider;
import app.ads3.LowerCaseSupplier;
import app.ads3.ParamsParser;
import app.ads3.SignalGenerator;
import app.ads3.SignalSupplier;
import app.config.ClientConfig;
import app.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ParamsComponent {
	/**
	 * The module's context, settings, timer, executors, adsManager and other fields are read while
	 * this constructor runs, so they must already be set.
	 */
	public final AppModule component;
	public final Provider2<Context> contextSupplier;
	public final Provider2<String> appName;
	public final Provider2<AdFormat> adsProvider;
	public final Provider2<String> packageName;
	public final Provider2<Tracker> trackerProvider;
	public final Provider2<ValueHolder> signalsProvider;
	public final Provider2<ValueHolder> rendererProvider;
	public final Provider2<Map<ErrorHolder, ValueHolder>> providerMap;
	public final Provider2<ProviderRegistry> providerRegistry;
	public final Provider2<Set<FutureAdapter<AdEventListener>>> handlerSet;
	public final Provider2<Clock> clockProvider;
	public final Provider2<ListenerScheduler> scheduler;
	public final Provider2 schedulePlan;
	public final Provider2<ListenerExecutor> executorProvider;
	public final Provider2 defaultPayload;
	public final Provider2<RequestIdBundle> byteBuffer2;
	public final Provider2<SetAndInfo> layoutProvider;
	public final Provider2<FutureAdapter<AdEventListener>> legacyListeners;
	public final Provider2<ConfigSource2> settingsProvider;
	public final Provider2<Set<FutureAdapter<AdEventListener>>> networkProvider;
	public final Provider2<TimestampHolder> keyProvider;
	public final Provider2<ConfigWrapper2> keyStore;
	public final Provider2<FutureAdapter<AdEventListener>> keyListProvider;
	public final Provider2<Set<FutureAdapter<AdEventListener>>> listenerSet;
	public final Provider2 listenerHub;
	public final Provider2<ScheduledPollTask> callbackProvider;
	public final Provider2<Connectivity> connectivity;
	public final Provider2<StorageProvider> storageProvider;
	public final Provider2<UploadTask> uploadProvider;
	public final Provider2<AdRequestHandler> resultProvider;
	public final Provider2<Context> contextProvider;
	public final Provider2<ApplicationInfo> appInfoProvider;
	public final Provider2<PackageInfo> packageInfoProvider;
	public final Provider2<Deferred<String>> tokenProvider;
	public final Provider2<ClientConfig> settingsProvider2;
	public final Provider2<TimeSource> timeProvider;
	public final Provider2<ConfigData> dataProvider;
	public final Provider2<LockSource> lockProvider;
	public final Provider2<String> cryptoProvider;
	public final Provider2<KeyHelper> keyHelper;
	public final Provider2<SessionProvider> sessionProvider;
	public final Provider2<EventProvider> eventProvider;
	public final Provider2<TimerProvider> timerProvider;
	public final Provider2<Set<String>> tagSet;
	public final Provider2<HashSignal> hashProvider;
	public final Provider2<RequestProvider> requestProvider;
	public final Provider2<ResponseProvider> responseProvider;
	public final Provider2 cacheKeysProvider;
	public final Provider2<Bundle> bundleFactory;
	public final Provider2<BundleSignal> retryProvider;
	public final Provider2<PollSignal> pollProvider;
	public final Provider2<BatchSignal> batchProvider;
	public final Provider2<Binding> rawProvider;
	public final Provider2<OptionalBundleSupplier> uploadQueue;
	public final Provider2<DispatchSignal> dispatchProvider;
	public final Provider2<SampleSignal> sampleProvider;
	public final Provider2<Deferred<String>> headerProvider;
	public final Provider2<CacheSignal> sizeQueue;
	public final Provider2<ChunkSignal> chunkProvider;
	public final Provider2<AdLoaderProvider> limitProvider;
	public final Provider2<VersionSignal> versionProvider;
	public final Provider2<EventsProviderImpl> batchQueue;
	public final Provider2<PendingSignal> pendingProvider;
	public final Provider2<GeneratedProvider> statusProvider;
	public final Provider2<BundleSupplier> lifecycleProvider;
	public final Provider2<String> userAgent;
	public final Provider2<ServiceRegistry> localeProvider;
	public final Provider2<EventQueueSignal> eventQueue;
	public final Provider2<MetricsProvider> metricsProvider;
	public final Provider2<StringHolder> optionalProvider;
	public final Provider2<StateSignal> stateProvider;
	public final Provider2<String> locale;
	public final Provider2<SessionStoreSignal> sessionStore;
	public final Provider2<ResponseSignal> responseHandler;
	public final Provider2<AnalyticsSignal> analyticsProviders;
	public final Provider2<DispatchQueueSignal> dispatchQueue;
	public final Provider2<HooksSignal> hooksProvider;
	public final Provider2<TimeoutSignal> timeoutProvider;
	public final Provider2<Set<Provider3<? extends ValueCallback2<Bundle>>>> dispatchers;
	public final Provider2<TaskExecutor<Bundle>> taskRunner;
	public final Provider2<FlowProvider> flowProviderFactory;
	public final Provider2<Deferred<ParamsParser>> paramsProvider;

	public ParamsComponent(AppModule component, AdRequestProvider adRequestProvider, CoreFactory core, ListenerUtil component2, ComponentLogger clockView, EventSource eventSource, Binding binding, StringHolder factory) {
		this.component = component;
		// Base context source built from the event source and the module context; appName,
		// keyHelper, contextProvider and many signal factories below take it, so it is assigned
		// first.
		this.contextSupplier = new ContextSupplier(eventSource, this.component.context);
		this.appName = new PackageNameProvider(this.contextSupplier);
		// adsProvider, tagSet and userAgent each wrap the same adRequestProvider; trackerProvider
		// needs adsProvider next.
		this.adsProvider = ScopedProvider.scoped(new AdFormatSupplier(adRequestProvider));
		this.packageName = ScopedProvider.scoped(Holder5.INSTANCE);
		// The tracker reads appName, adsProvider and packageName, so all three must be assigned
		// above.
		this.trackerProvider = ScopedProvider.scoped(new TrackerProvider(this.component.context, this.appName, this.component.settings, this.adsProvider, this.packageName));
		this.signalsProvider = ScopedProvider.scoped(Holder2.INSTANCE);
		this.rendererProvider = ScopedProvider.scoped(EmptyHolderA.INSTANCE);
		// Builds providerMap by hand: a builder with room for two entries, filled through its
		// LinkedHashMap, so insertion order is SIGNALS then RENDERER.
		Object builder = UnmodifiableMapProvider.builderWithCapacity(2);
		Object key = ErrorHolder.SIGNALS;
		Provider2 provider = this.signalsProvider;
		LinkedHashMap map = ((SizedMapBuilder) builder).map;
		// Key and provider are checked before insertion because put on a LinkedHashMap would
		// accept a null key or value.
		ThreadUtils.checkNotNull(key, "key");
		ThreadUtils.checkNotNull(provider, "provider");
		map.put(key, provider);
		// key, provider and map are reused for the second entry; a repeated key would replace the
		// first entry rather than add a new one.
		key = ErrorHolder.RENDERER;
		provider = this.rendererProvider;
		map = ((SizedMapBuilder) builder).map;
		ThreadUtils.checkNotNull(key, "key");
		ThreadUtils.checkNotNull(provider, "provider");
		map.put(key, provider);
		// The built map goes with the tracker into providerRegistry, which handlerSet then
		// receives.
		this.providerMap = ((SizedMapBuilder) builder).build();
		this.providerRegistry = new ConfigProvider2(this.trackerProvider, this.providerMap);
		this.handlerSet = ScopedProvider.scoped(new SessionSetFactory((Provider2) NoOpProviders.INSTANCE, this.providerRegistry));
		// clockProvider draws on eventSource and adsManager; scheduler, dataProvider, keyHelper
		// and dispatchProvider all take it.
		this.clockProvider = new ClockFactory(eventSource, this.component.adsManager);
		this.scheduler = ScopedProvider.scoped(new ListenerProvider(this.component.legacyMonitor, this.clockProvider));
		// The builder holds just Holder4.INSTANCE and yields schedulePlan for the executor
		// factory, whose other inputs are scheduler and the module timer.
		builder = SetFactory.withExpectedSize(1, 0);
		key = Holder4.INSTANCE;
		((ListBuilder) builder).sources.add(key);
		this.schedulePlan = ((ListBuilder) builder).build();
		this.executorProvider = ScopedProvider.scoped(new ListenerExecutorFactory(this.scheduler, this.schedulePlan, this.component.timer));
		// The first list holds SafeConfig.INSTANCE and the second is empty; layoutProvider
		// combines the result with the request id bundle supplier.
		ArrayList payloads = new ArrayList(1);
		payloads.add(SafeConfig.INSTANCE);
		this.defaultPayload = new SetFactory(payloads, Collections.emptyList());
		this.byteBuffer2 = ScopedProvider.scoped(new RequestIdBundleSupplier(this.packageName));
		this.layoutProvider = ScopedProvider.scoped(new SetAndInfoProvider(this.defaultPayload, this.byteBuffer2));
		this.legacyListeners = ScopedProvider.scoped(new EventListenerFactory(this.executorProvider, (Provider2) NoOpProviders.INSTANCE, this.layoutProvider));
		this.settingsProvider = ScopedProvider.scoped(new UploadProviderFactory(this.component.uploader, this.component.adListener));
		this.networkProvider = new NetworkProviderFactory(component2, this.settingsProvider, (Provider2) NoOpProviders.INSTANCE);
		this.keyProvider = ScopedProvider.scoped(EmptyHolderB.INSTANCE);
		this.keyStore = new DependencyProvider(this.keyProvider);
		this.keyListProvider = ScopedProvider.scoped(new ExecutorProvider5(this.keyStore, (Provider2) NoOpProviders.INSTANCE));
		// Joins four listener sources. writers takes providers of one FutureAdapter each
		// (legacyListeners, keyListProvider), and readers takes providers of whole sets
		// (handlerSet, networkProvider). The interleaved adds still leave each list in its own add
		// order.
		ArrayList writers = new ArrayList(2);
		List readers = new ArrayList(2);
		readers.add(this.handlerSet);
		writers.add(this.legacyListeners);
		readers.add(this.networkProvider);
		writers.add(this.keyListProvider);
		this.listenerSet = new SetFactory(writers, readers);
		// listenerHub reaches all four sources through listenerSet and feeds callbackProvider,
		// which also takes the module's scheduled executor and is later passed to tokenProvider,
		// flowProviderFactory and paramsProvider.
		this.listenerHub = new ListenerHubFactory(this.listenerSet);
		this.callbackProvider = ScopedProvider.scoped(new CallbackFactory(NoOpProviders.INSTANCE, this.component.scheduledExecutor, this.listenerHub));
		// Connectivity and storage feed uploadProvider, the base of resultProvider;
		// SignalGenerator receives that at the end.
		this.connectivity = new ConnectivityFactory(this.component.context);
		this.storageProvider = new StorageProviderFactory(this.component.context, this.component.executor, StorageHolder.INSTANCE, this.component.storageConfig, this.component.marker, this.component.recordQueue, DefaultFactories.INSTANCE);
		this.uploadProvider = new UploadFactory(this.component.scheduledExecutor, NoOpProviders.INSTANCE, this.connectivity, this.storageProvider);
		this.resultProvider = new AdRequestHandlerFactory((Provider2) NoOpProviders.INSTANCE, this.uploadProvider);
		// contextProvider combines the logger with contextSupplier; appInfoProvider reads it, and
		// packageInfoProvider takes both, so these three must stay in this order.
		this.contextProvider = ScopedProvider.scoped(new ContextFactory(clockView, this.contextSupplier));
		this.appInfoProvider = new ApplicationInfoProvider(this.contextProvider);
		this.packageInfoProvider = ScopedProvider.scoped(new PackageInfoFactory(this.contextProvider, this.appInfoProvider));
		// tokenProvider needs callbackProvider, which already depends on the whole listener graph.
		this.tokenProvider = ScopedProvider.scoped(new CookieSyncTask(this.callbackProvider, this.contextProvider));
		this.settingsProvider2 = new ConfigSupplier2(eventSource, this.component.adsManager);
		this.timeProvider = new TimeFactory(clockView);
		// Starts a chain: dataProvider uses timer, clock and time; lockProvider uses dataProvider;
		// cryptoProvider uses lockProvider; sessionProvider then takes crypto, the module default
		// key, lock, keyHelper and time.
		this.dataProvider = ScopedProvider.scoped(new ConfigFactory(this.component.timer, this.clockProvider, this.timeProvider));
		this.lockProvider = ScopedProvider.scoped(new LockFactory(this.component.timer, this.dataProvider));
		this.cryptoProvider = new CryptoProvider(clockView, this.lockProvider);
		this.keyHelper = ScopedProvider.scoped(new KeyFactory(this.contextSupplier, this.clockProvider));
		this.sessionProvider = new SessionFactory(this.cryptoProvider, this.component.defaultKey, this.lockProvider, this.keyHelper, this.timeProvider);
		this.eventProvider = new EventProviderFactory(this.component.responseSource, this.timeProvider, this.contextSupplier, this.component.adsManager);
		this.timerProvider = new RequestFactory(this.component.timer, this.timeProvider);
		// tagSet feeds both hashProvider and cacheKeysProvider.
		this.tagSet = ScopedProvider.scoped(new SignalSupplier(adRequestProvider));
		this.hashProvider = new SessionProvider6(NoOpProviders.INSTANCE, this.contextSupplier, this.tagSet);
		this.requestProvider = new SessionStoreFactory(NoOpProviders.INSTANCE, this.component.ui, this.component.listenerOwner, this.component.flagHolder);
		this.responseProvider = new ResponseProviderFactory(this.contextProvider, NoOpProviders.INSTANCE);
		this.cacheKeysProvider = new CacheKeysFactory(this.tagSet);
		this.bundleFactory = new BundleFactory(clockView);
		this.retryProvider = new BundleSignalProvider(NoOpProviders.INSTANCE, this.bundleFactory);
		this.pollProvider = new PollFactory(this.contextSupplier, NoOpProviders.INSTANCE);
		this.batchProvider = new BatchProviderFactory(this.appInfoProvider, this.packageInfoProvider);
		// Made with ofNullable(null); uploadQueue below is its only reader in this constructor.
		this.rawProvider = ValueHolder3.ofNullable(null);
		this.uploadQueue = new UploadQueueFactory(this.rawProvider);
		this.dispatchProvider = new SignalsFactory(NoOpProviders.INSTANCE, this.timeProvider, this.component.settings, this.clockProvider);
		this.sampleProvider = new SampleFactory(NoOpProviders.INSTANCE, this.contextSupplier);
		// headerProvider is read only by sizeQueue here.
		this.headerProvider = ScopedProvider.scoped(new HeaderFactory(this.component.analyticsHub, this.contextSupplier, NoOpProviders.INSTANCE));
		this.sizeQueue = new CacheFactory(this.headerProvider, (Provider2) NoOpProviders.INSTANCE);
		this.chunkProvider = new ContextProviderFactory2(NoOpProviders.INSTANCE, this.contextSupplier, this.component.settings);
		this.limitProvider = new LimitFactory(NoOpProviders.INSTANCE, this.contextSupplier);
		this.versionProvider = new EngineProvider(NoOpProviders.INSTANCE);
		this.batchQueue = new EventsProviderFactory2(this.component.analyticsBridge, NoOpProviders.INSTANCE, this.contextSupplier);
		this.pendingProvider = new ServiceFactory6(NoOpProviders.INSTANCE);
		this.statusProvider = new GeneratedProviderSupplier(NoOpProviders.INSTANCE, this.component.stateGate);
		this.lifecycleProvider = new EventLoopProvider((Provider2) NoOpProviders.INSTANCE, this.component.adsManager);
		// Assigned before eventQueue, responseHandler and dispatchQueue, which all take it.
		this.userAgent = ScopedProvider.scoped(new LowerCaseSupplier(adRequestProvider));
		this.localeProvider = ScopedProvider.scoped(new WrapperSupplier(this.component.ui));
		this.eventQueue = new ServiceModuleFactory(NoOpProviders.INSTANCE, this.component.scheduledExecutor, this.userAgent, this.component.appState, this.contextProvider, this.timeProvider, this.localeProvider, this.component.ui);
		this.metricsProvider = new AppContextProvider(NoOpProviders.INSTANCE, this.contextSupplier);
		// Like rawProvider, made with ofNullable(null); only stateProvider reads it.
		this.optionalProvider = ValueHolder3.ofNullable(null);
		this.stateProvider = new StateFactory(this.optionalProvider);
		this.locale = ScopedProvider.scoped(ModelHolder.INSTANCE);
		// sessionStore pairs the packageName and locale providers.
		this.sessionStore = new PairProvider(this.packageName, this.locale);
		this.responseHandler = new ConfigProvider4(NoOpProviders.INSTANCE, this.component.webSettings, this.timeProvider, this.userAgent);
		this.analyticsProviders = new SessionSupplier(NoOpProviders.INSTANCE, this.component.gestureController);
		this.dispatchQueue = new DispatchQueueFactory(NoOpProviders.INSTANCE, this.component.scheduledExecutor, this.userAgent, this.contextProvider, this.timeProvider, this.component.adListener);
		this.hooksProvider = new HooksFactory(NoOpProviders.INSTANCE, this.timeProvider);
		this.timeoutProvider = new ContextProviderFactory(this.contextSupplier);
		// Collects 32 signal providers: 30 built here, plus responseSource and adLoader taken
		// straight from the module. The list is sized to exactly 32.
		writers = new ArrayList(32);
		// readers becomes an immutable empty list, so adding to it after this point would throw.
		readers = Collections.emptyList();
		writers.add(this.sessionProvider);
		writers.add(this.eventProvider);
		writers.add(this.timerProvider);
		writers.add(this.hashProvider);
		writers.add(this.requestProvider);
		writers.add(this.responseProvider);
		writers.add(this.cacheKeysProvider);
		writers.add(this.retryProvider);
		writers.add(this.pollProvider);
		writers.add(this.batchProvider);
		writers.add(this.uploadQueue);
		writers.add(this.dispatchProvider);
		writers.add(this.sampleProvider);
		writers.add(this.sizeQueue);
		writers.add(this.chunkProvider);
		writers.add(this.component.responseSource);
		writers.add(this.limitProvider);
		writers.add(this.component.adLoader);
		writers.add(this.versionProvider);
		writers.add(this.batchQueue);
		writers.add(this.pendingProvider);
		writers.add(this.statusProvider);
		writers.add(this.lifecycleProvider);
		writers.add(this.eventQueue);
		writers.add(this.metricsProvider);
		writers.add(this.stateProvider);
		writers.add(this.sessionStore);
		writers.add(this.responseHandler);
		writers.add(this.analyticsProviders);
		writers.add(this.dispatchQueue);
		writers.add(this.hooksProvider);
		writers.add(this.timeoutProvider);
		this.dispatchers = new SetFactory(writers, readers);
		// taskRunner wraps dispatchers together with the no-op provider and is the last input to
		// flowProviderFactory.
		this.taskRunner = new ExecutorProvider3<>((Provider2) NoOpProviders.INSTANCE, this.dispatchers);
		// Joins callback, settings, app info, app name, package info, token, config and package
		// name providers with taskRunner and FlowStrategies.INSTANCE.
		this.flowProviderFactory = new FlowProviderFactory(this.callbackProvider, this.component.settings, this.appInfoProvider, this.appName, FlowStrategies.INSTANCE, this.packageInfoProvider, this.tokenProvider, this.settingsProvider2, this.packageName, this.taskRunner);
		// The root node: SignalGenerator combines callbackProvider, resultProvider and
		// flowProviderFactory, and getResult reads this scoped wrapper.
		this.paramsProvider = ScopedProvider.scoped(new SignalGenerator(this.callbackProvider, this.resultProvider, this.flowProviderFactory));
	}

	/**
	 * The only accessor of the graph; it returns whatever deferred parser paramsProvider supplies.
	 */
	public final Deferred<ParamsParser> getResult() {
		return this.paramsProvider.provide();
	}
}
