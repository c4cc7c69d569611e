/*
 * Wires a graph of providers for ad signal gathering from an app module and a versioned config,
 * all in the constructor. Later providers take earlier fields as inputs, so the order of
 * assignments matters: the four step providers feed a map keyed by ErrorHolder, the map feeds the
 * listener set, and the listener set feeds the scheduled poll task that getSignalsProvider
 * returns. The two create methods build feed and request info objects from the config on each
 * call.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import app.util.ThreadUtils;

public final class SignalsComponent {
	/**
	 * Built from the config first, because the timeout and signals loader providers take it.
	 */
	public final Provider2<Integer> cacheProvider;
	public final Provider2<String> configStringProvider;
	public final AppModule appComponent;
	public final VersionedConfig configuration;
	public final Provider2<GlProviderSource> glProviderSource;
	public final Provider2<MqSource> mqSourceProvider;
	public final Provider2<Set<FutureAdapter<AdEventListener>>> listenerSetProvider;
	public final Provider2<IntTriple> httpProvider;
	public final Provider2<AsyncLoaderProvider> asyncLoaderProvider;
	public final Provider2<Boolean> gbidEnabledProvider;
	public final Provider2<Set<FutureAdapter<AdEventListener>>> listenerSets;
	/**
	 * Maps each of the four step keys to its provider; entries are added in the order GMS_SIGNALS,
	 * BUILD_URL, HTTP, PRE_PROCESS.
	 */
	public final Provider2<Map<ErrorHolder, IntTriple>> providerMap;
	public final Provider2<IntTriple> buildUrlProvider;
	public final Provider2<SignalsLoader> signalsLoaderProvider;
	/**
	 * Shared by the async loader, signals loader, TE source and MQ source providers, so it is
	 * assigned before all of them.
	 */
	public final Provider2<String> keyProvider;
	public final Provider2<IntTriple> gmsSignalsProvider;
	public final Provider2<ScheduledSignalSource> timedBundleLoaderProvider;
	public final Provider2<ScheduledPollTask> scheduledPollProvider;
	public final Provider2<IntTriple> preProcessProvider;
	public final Provider2<TeSource> teSourceProvider;
	public final Provider2<AdIdQueryProvider> timeoutProvider;
	/**
	 * Raw-typed provider built over listenerSets and passed to the scheduled poll factory.
	 */
	public final Provider2 listenerFactoryProvider;

	public final Provider2<ResultSource> resultProviderWrapper;

	public SignalsComponent(AppModule appComponent, VersionedConfig configuration) {
		this.appComponent = appComponent;
		this.configuration = configuration;
		this.cacheProvider = new CacheProvider(configuration);
		// The module's context and scheduled executor providers are reused by several factories
		// below.
		ConcurrencyProvider concurrencyProvider = ConcurrencyProviders.INSTANCE;
		Provider2<Context> contextProvider = this.appComponent.contextProvider;
		Provider2<ScheduledExecutorService> scheduledExecutorProvider = this.appComponent.scheduledExecutorProvider;
		DefaultSource defaultSource = DefaultInstance.INSTANCE;
		this.timeoutProvider = new ServiceFactory(concurrencyProvider, contextProvider, scheduledExecutorProvider, (Provider2) defaultSource, cacheProvider);
		this.keyProvider = new StringProvider(configuration);
		Constants2 constants2Instance = Constants2Holder.instance;
		Provider2<Context> contextProvider2 = this.appComponent.contextProvider;
		Provider2<String> keyProvider2 = this.keyProvider;
		DefaultSource defaultSource2 = DefaultInstance.INSTANCE;
		this.asyncLoaderProvider = new ContextStringProvider(constants2Instance, contextProvider2, keyProvider2, defaultSource2);
		ConcurrencyProvider concurrencyProvider2 = ConcurrencyProviders.INSTANCE;
		Provider2<Context> contextProvider3 = this.appComponent.contextProvider;
		Provider2<AdsManager> adsManagerProvider = this.appComponent.adsManagerProvider;
		Provider2<ScheduledExecutorService> scheduledExecutorProvider2 = this.appComponent.scheduledExecutorProvider;
		DefaultSource defaultSource3 = DefaultInstance.INSTANCE;
		Provider2<Integer> cacheProvider2 = this.cacheProvider;
		Provider2<String> keyProvider3 = this.keyProvider;
		this.signalsLoaderProvider = new SignalsLoaderFactory(concurrencyProvider2, cacheProvider2, contextProvider3, adsManagerProvider, scheduledExecutorProvider2, (Provider2) defaultSource3, keyProvider3);
		GlProvider emptyHolder2Instance = EmptyHolder2.INSTANCE;
		DefaultSource defaultSource4 = DefaultInstance.INSTANCE;
		Provider2<Context> contextProvider4 = this.appComponent.contextProvider;
		this.glProviderSource = new GlProviderFactory(emptyHolder2Instance, defaultSource4, contextProvider4);
		TeProvider teProvider = SharedInstances2.shared;
		DefaultSource defaultSource5 = DefaultInstance.INSTANCE;
		this.teSourceProvider = new SignalsProviderFactory(teProvider, defaultSource5, keyProvider3);
		ExecutorSource emptyHolderAInstance = EmptyHolderA.INSTANCE;
		AppModule appModule = this.appComponent;
		Provider2<ScheduledExecutorService> scheduledExecutorProvider3 = appModule.scheduledExecutorProvider;
		Provider2<Context> contextProvider5 = appModule.contextProvider;
		// The timed bundle loader uses only the module's executor and context plus a shared
		// instance, with no config-derived input.
		this.timedBundleLoaderProvider = new ExecutorProvider2(emptyHolderAInstance, scheduledExecutorProvider3, contextProvider5);
		DefaultSource resultSource = DefaultInstance.INSTANCE;
		this.resultProviderWrapper = new ResultSourceFactory(resultSource);
		// The GBID flag supplier is set before the MQ source factory, which reads it through this
		// field.
		this.gbidEnabledProvider = new GbidFlagSupplier(configuration);
		AppModule appComponent2 = this.appComponent;
		Provider2<AdsManager> adsManagerProvider2 = appComponent2.adsManagerProvider;
		DefaultProvider2 mqHolderInstance = MqHolder.INSTANCE;
		DefaultSource resultSource2 = DefaultInstance.INSTANCE;
		Provider2<ScheduledExecutorService> scheduledExecutorProvider4 = appComponent2.scheduledExecutorProvider;
		Provider2<Boolean> gbidFlagSupplier = this.gbidEnabledProvider;
		this.mqSourceProvider = new MqSourceFactory(adsManagerProvider2, gbidFlagSupplier, mqHolderInstance, resultSource2, keyProvider3, scheduledExecutorProvider4);
		// configStringProvider, also built from the config, is separate from keyProvider and feeds
		// only the listener set provider.
		this.configStringProvider = new StringProvider2(configuration);
		// Each of the four step providers is built from a constant through ScopedProvider.scoped,
		// and each must exist before the map below.
		this.gmsSignalsProvider = ScopedProvider.scoped(Constants3.DEFAULT_INSTANCE);
		this.buildUrlProvider = ScopedProvider.scoped(BuildUrlConstants.INSTANCE);
		this.httpProvider = ScopedProvider.scoped(HttpConstants.INSTANCE);
		this.preProcessProvider = ScopedProvider.scoped(PreProcessConstants.INSTANCE);
		// Capacity 4 matches the four entries added next; every key and provider is passed to
		// checkEntryNotNull before its put.
		MapProviderBuilder mapBuilder = UnmodifiableMapProvider.builderWithCapacity(4);
		ErrorHolder errorHolder = ErrorHolder.GMS_SIGNALS;
		Provider2<IntTriple> provider2 = this.gmsSignalsProvider;
		LinkedHashMap map = mapBuilder.map;
		ThreadUtils.checkEntryNotNull(errorHolder, "key");
		ThreadUtils.checkEntryNotNull(provider2, "provider");
		map.put(errorHolder, provider2);
		ErrorHolder errorHolder2 = ErrorHolder.BUILD_URL;
		Provider2<IntTriple> provider3 = this.buildUrlProvider;
		LinkedHashMap map2 = mapBuilder.map;
		ThreadUtils.checkEntryNotNull(errorHolder2, "key");
		ThreadUtils.checkEntryNotNull(provider3, "provider");
		map2.put(errorHolder2, provider3);
		ErrorHolder errorHolder3 = ErrorHolder.HTTP;
		Provider2<IntTriple> provider4 = this.httpProvider;
		LinkedHashMap map3 = mapBuilder.map;
		ThreadUtils.checkEntryNotNull(errorHolder3, "key");
		ThreadUtils.checkEntryNotNull(provider4, "provider");
		map3.put(errorHolder3, provider4);
		ErrorHolder errorHolder4 = ErrorHolder.PRE_PROCESS;
		Provider2<IntTriple> provider5 = this.preProcessProvider;
		LinkedHashMap map4 = mapBuilder.map;
		ThreadUtils.checkEntryNotNull(errorHolder4, "key");
		ThreadUtils.checkEntryNotNull(provider5, "provider");
		map4.put(errorHolder4, provider5);
		this.providerMap = mapBuilder.build();
		Provider2<String> keyProvider1 = this.configStringProvider;
		Provider2<Context> contextProvider6 = this.appComponent.contextProvider;
		DefaultSource defaultSource6 = DefaultInstance.INSTANCE;
		Provider2<Map<ErrorHolder, IntTriple>> provider6 = this.providerMap;
		// The listener set provider depends on the config string provider, the context and the
		// finished provider map.
		this.listenerSetProvider = ScopedProvider.scoped(new CacheSetProvider(keyProvider1, contextProvider6, (Provider2) defaultSource6, provider6));
		// Sized for no single-element sources and one collection source, the listener set added
		// next.
		ListBuilder build = SetFactory.withExpectedSize(0, 1);
		build.collectionSources.add(this.listenerSetProvider);
		this.listenerSets = build.build();
		this.listenerFactoryProvider = new ListenerSetFactory(this.listenerSets);
		DefaultSource defaultSource7 = DefaultInstance.INSTANCE;
		Provider2<ScheduledExecutorService> scheduledExecutorProvider5 = this.appComponent.scheduledExecutorProvider;
		// Built last, as it needs listenerFactoryProvider, which needs listenerSets.
		this.scheduledPollProvider = ScopedProvider.scoped(new ScheduledPollFactory(defaultSource7, scheduledExecutorProvider5, this.listenerFactoryProvider));
	}

	/**
	 * Each call asks the scoped poll provider, the end of the provider chain, for the poll task.
	 */
	public final ScheduledPollTask getSignalsProvider() {
		return this.scheduledPollProvider.provide();
	}

	/**
	 * A new Utils2 is made per call, and the default dispatcher and the config's asset names are
	 * checked with checkNotNull before being passed on.
	 */
	public final FeedSource createSignalsInfo() {
		Utils2 utils2 = new Utils2();
		TaskExecutor defaultDispatcher = TaskExecutors.defaultDispatcher;
		ThreadUtils.checkNotNull(defaultDispatcher);
		List<String> assetNames = this.configuration.config.assetNames;
		ThreadUtils.checkNotNull(assetNames);
		return new FeedSource(utils2, defaultDispatcher, assetNames);
	}

	/**
	 * Builds request info from a new callback holder, the default dispatcher, a string read from
	 * the config's settings and the config's package info.
	 */
	public final RequestInfo createRequestInfo() {
		Holder6 callbackHolder = new Holder6();
		TaskExecutor defaultDispatcher = TaskExecutors.defaultDispatcher;
		ThreadUtils.checkNotNull(defaultDispatcher);
		String string = this.configuration.config.settings.getString("");
		ThreadUtils.checkNotNull(string);
		VersionedConfig versionedConfig = this.configuration;
		PackageInfo packageInfo = versionedConfig.config.packageInfo;
		int version = versionedConfig.version;
		return new RequestInfo(callbackHolder, defaultDispatcher, string, packageInfo);
	}
}
