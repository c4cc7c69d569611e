/*
 * Builds the per-request object graph for one native ad and returns the finished ad. call first
 * waits on both futures, then creates new scoped providers for this run. It groups the listeners
 * for each event kind into SetFactory pairs of single listeners and listener sets, and assembles a
 * session, a loader and a native-ad factory from them. Next it installs the resulting sinks on the
 * signals bridge's listener target and on the parent's event target, and finally reads the ad from
 * a DelegateFuture. Because of the two get calls, call blocks until both inputs are ready.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.json.JSONObject;

import app.util.ThreadUtils;

/**
 * Each call rebuilds the whole graph, so running it twice yields two independent sets of providers
 * and sinks, and the second run's sinks replace the first's on the shared targets.
 */
public final class AdPipelineCallable implements Callable {
    /**
     * Supplies the component that is cast to ModuleComponent and the CacheHolder whose event
     * target receives the event sinks; it must not be null.
     */
    public final AdParent parent;
    /**
     * Must complete with NativeAdAssets; call blocks on it first.
     */
    public final Deferred adFuture;
    /**
     * Must complete with a SignalsBridge, whose listener target and pending future are wired at
     * the end of call.
     */
    public final Deferred configFuture;
    /**
     * Combined with adSettings into the RequestHolder3 that backs the request, ad and cache
     * settings providers.
     */
    public final LoadPair requestSettings;
    public final CacheProvider adSettings;
    /**
     * Paired with the signals bridge in JsonMetadataPair, which feeds the JSON, signal and loader
     * factories.
     */
    public final JSONObject jsonParams;

    @Override
    public final Object call() {
        try {
            AdParent parent = this.parent;
            Future adFuture = this.adFuture;
            Future configFuture = this.configFuture;
            LoadPair requestSettings = this.requestSettings;
            CacheProvider adSettings = this.adSettings;
            JSONObject jsonParams = this.jsonParams;
            // Checked before either get, so a missing parent fails without waiting on the futures;
            // throw null raises NullPointerException.
            if (parent == null) {
                throw null;
            }
            // Both gets block the calling thread. If either future failed, its ExecutionException
            // reaches the catch below and is rethrown unchanged. A result of the wrong type fails
            // here with ClassCastException.
            NativeAdAssets adAssets = (NativeAdAssets) adFuture.get();
            SignalsBridge signalsBridge = (SignalsBridge) configFuture.get();
            RequestHolder3 requestSettingsHolder = new RequestHolder3(requestSettings, adSettings, null);
            AssetsHolder assetsHolder = new AssetsHolder(adAssets);
            JsonMetadataPair jsonMetadataPair = new JsonMetadataPair(jsonParams, signalsBridge);
            // appModule provides app-wide providers, and contextModule provides the context,
            // configuration and externally contributed listener sets used through the rest of
            // call.
            ModuleComponent moduleComponent = (ModuleComponent) parent.component;
            AppModule appModule = moduleComponent.appModule;
            ModuleComponent contextModule = moduleComponent.contextModule;
            // One ArgsHolder is shared by the lifecycle, reward and video args listeners, so all
            // three work on the same holder.
            ArgsHolder argsHolder = new ArgsHolder();
            Provider2 infoProvider = ScopedProvider.scoped(new InfoSupplier(appModule.cacheStore));
            // modelProvider is passed to most factories below and ties them to this request's
            // settings.
            ModelProvider modelProvider = new ModelProvider(requestSettingsHolder);
            JsonProvider jsonProvider = new JsonProvider(jsonMetadataPair);
            Provider2 jsonAdProvider = ScopedProvider.scoped(new JsonAdProvider(modelProvider, jsonProvider));
            SignalSupplier signalSupplier = new SignalSupplier(jsonMetadataPair, jsonAdProvider);
            Provider2 jsonObjectProvider = ScopedProvider.scoped(new JsonObjectProvider(jsonMetadataPair, signalSupplier));
            Provider2 adRequestProvider = ScopedProvider.scoped(new AdRequestFactory2(modelProvider,
                    appModule.settingsProvider, jsonObjectProvider, TimeSourceHolder.instance));
            Provider2 contextAwareProvider = ScopedProvider.scoped(
                    new ContextAwareProvider(contextModule.applicationContext, adRequestProvider));
            Provider2 signalsProvider = ScopedProvider.scoped(new SignalsProvider(adRequestProvider, infoProvider,
                    (Provider2) NoOpProviderHolder.INSTANCE));
            Provider2 serviceProvider = ScopedProvider.scoped(new ServiceFactory3(infoProvider, contextAwareProvider,
                    appModule.executorProvider, signalsProvider, appModule.scheduledTimerProvider));
            Provider2 lifecycleServiceListener = ScopedProvider.scoped(new LifecycleServiceListenerFactory(
                    serviceProvider, (Provider2) NullProviderHolder.INSTANCE, jsonObjectProvider));
            Provider2 argsProvider = ScopedProvider.scoped(
                    new ArgsProvider(contextModule.context, modelProvider, appModule.processRegistry));
            Provider2 lifecycleArgsListener = ScopedProvider.scoped(new LifecycleArgsListenerFactory(argsHolder, argsProvider));
            // The sizes 1 and 3 match the adds that follow: one addSource call
            // (lifecycleArgsListener) and three addCollection calls (two context sets plus
            // lifecycleServiceListener).
            ListBuilder lifecycleBuilder = SetFactory.withExpectedSize(1, 3);
            lifecycleBuilder.addCollection(contextModule.lifecycleSetA);
            lifecycleBuilder.addCollection(contextModule.lifecycleSetB);
            lifecycleBuilder.addCollection(lifecycleServiceListener);
            lifecycleBuilder.addSource(lifecycleArgsListener);
            SetFactory lifecycleListeners = lifecycleBuilder.build();
            Provider2 lifecycleSink = ScopedProvider.scoped(new LifecycleSinkFactory(lifecycleListeners));
            // This single sharedListener is reused by the click, impression, load, render,
            // visibility, video and close executor listeners and by the session, so all of them
            // feed the same object.
            Provider2 sharedListener = ScopedProvider.scoped(SharedListenerFactory.INSTANCE);
            Provider2 clickExecutorListener = ScopedProvider.scoped(
                    new ClickListenerFactory(sharedListener, appModule.executorProvider));
            RequestSettingsProvider requestSettingsProvider = new RequestSettingsProvider(requestSettingsHolder);
            AdSettingsProvider adSettingsProvider = new AdSettingsProvider(requestSettingsHolder);
            Provider2 requestTracker = ScopedProvider.scoped(new RequestTrackerFactory(appModule.adListenerProvider,
                    appModule.asyncDispatcherProvider, modelProvider, adSettingsProvider));
            AssetsProvider assetsProvider = new AssetsProvider(assetsHolder);
            // adWorker is shared by the click, impression, load, reward and close worker listeners
            // below.
            Provider2 adWorker = ScopedProvider.scoped(new AdWorkerFactory(contextModule.applicationContext,
                    (Provider2) NullProviderHolder.INSTANCE, appModule.executorProvider,
                    appModule.scheduledExecutorProvider, requestSettingsProvider, modelProvider,
                    contextModule.zeroInitSourceProvider, requestTracker, assetsProvider, appModule.flagsProvider,
                    contextModule.sizeInfoProvider, appModule.versionInfoProvider));
            ClickWorkerListenerFactory clickWorkerListener = new ClickWorkerListenerFactory(adWorker,
                    (Provider2) NullProviderHolder.INSTANCE);
            // Single listeners and listener sets are kept in separate lists and handed to
            // SetFactory as a pair. Here the capacities match the adds that follow: three
            // singles and two sets.
            ArrayList clickListeners = new ArrayList<>(3);
            ArrayList clickListenerSets = new ArrayList<>(2);
            clickListeners.add(contextModule.clickListener);
            clickListenerSets.add(contextModule.clickListenerSetA);
            clickListenerSets.add(contextModule.clickListenerSetB);
            clickListeners.add(clickExecutorListener);
            clickListeners.add(clickWorkerListener);
            Provider2 clickSink = ScopedProvider.scoped(
                    new ClickSinkFactory(new SetFactory<>(clickListeners, clickListenerSets)));
            // adReporting and signalReporting are paired again in each of the impression, load,
            // resume and delayed-close reporting listeners.
            Provider2 adReporting = ScopedProvider.scoped(new AdReportingFactory(contextModule.applicationContext,
                    appModule.requestConfigProvider, appModule.signalCollectorProvider, requestSettingsProvider,
                    modelProvider, appModule.adListenerProvider));
            Provider2 signalReporting = ScopedProvider.scoped(new AdSignalReportingFactory(
                    contextModule.applicationContext, appModule.requestConfigProvider, requestSettingsProvider,
                    modelProvider, appModule.adListenerProvider, appModule.eventLoggerProvider,
                    contextModule.idProvider));
            Provider2 impressionReportingListener = ScopedProvider.scoped(new ImpressionReportingListenerFactory(
                    adReporting, (Provider2) NullProviderHolder.INSTANCE, signalReporting));
            Provider2 impressionExecutorListener = ScopedProvider.scoped(
                    new ImpressionListenerFactory(sharedListener, appModule.executorProvider));
            ImpressionWorkerListenerFactory impressionWorkerListener = new ImpressionWorkerListenerFactory(adWorker,
                    (Provider2) NullProviderHolder.INSTANCE);
            // Five singles (context listeners A and B, plus the reporting, executor and worker
            // listeners) and two context sets are added below.
            ArrayList impressionListeners = new ArrayList<>(5);
            ArrayList impressionListenerSets = new ArrayList<>(2);
            impressionListeners.add(contextModule.impressionListenerA);
            impressionListeners.add(contextModule.impressionListenerB);
            impressionListenerSets.add(contextModule.impressionListenerSetA);
            impressionListenerSets.add(contextModule.impressionListenerSetB);
            impressionListeners.add(impressionReportingListener);
            impressionListeners.add(impressionExecutorListener);
            impressionListeners.add(impressionWorkerListener);
            Provider2 impressionSink = ScopedProvider.scoped(
                    new ImpressionSinkFactory(new SetFactory<>(impressionListeners, impressionListenerSets)));
            Provider2 loadServiceListener = ScopedProvider.scoped(new LoadServiceListenerFactory(serviceProvider,
                    (Provider2) NullProviderHolder.INSTANCE, jsonObjectProvider));
            Provider2 loadReportingListener = ScopedProvider.scoped(new LoadReportingListenerFactory(adReporting,
                    (Provider2) NullProviderHolder.INSTANCE, signalReporting));
            Provider2 loadExecutorListener = ScopedProvider.scoped(
                    new LoadListenerFactory(sharedListener, appModule.executorProvider));
            Provider2 renderExecutorListener = ScopedProvider.scoped(
                    new RenderListenerFactory(sharedListener, appModule.executorProvider));
            // renderHandler is also passed to NativeAdFactory, so both use the same scoped
            // instance.
            Provider2 renderHandler = ScopedProvider.scoped(RenderHandlerFactory.INSTANCE);
            RenderHandlerListenerFactory renderHandlerListener = new RenderHandlerListenerFactory(renderHandler,
                    (Provider2) NullProviderHolder.INSTANCE);
            ArrayList renderListeners = new ArrayList<>(2);
            ArrayList renderListenerSets = new ArrayList<>(1);
            renderListenerSets.add(contextModule.renderListenerSet);
            renderListeners.add(renderExecutorListener);
            renderListeners.add(renderHandlerListener);
            Provider2 renderSink = ScopedProvider.scoped(new RenderSinkFactory(
                    new SetFactory<>(renderListeners, renderListenerSets), modelProvider));
            // loadRenderListener wraps renderSink and is added to the load singles, which links
            // the render sink into the load listener set.
            LoadRenderListenerFactory loadRenderListener = new LoadRenderListenerFactory(renderSink,
                    (Provider2) NullProviderHolder.INSTANCE);
            LoadWorkerListenerFactory loadWorkerListener = new LoadWorkerListenerFactory(adWorker,
                    (Provider2) NullProviderHolder.INSTANCE);
            AssetsSupplier assetsSupplier = new AssetsSupplier(assetsHolder);
            Provider2 nativeSignal = ScopedProvider.scoped(new NativeSignalFactory(assetsSupplier, signalSupplier));
            LoadJsonListenerFactory loadJsonListener = new LoadJsonListenerFactory(jsonMetadataPair, nativeSignal);
            // Seven singles (A, B, reporting, executor, render, worker and json) and three sets
            // (A, B and loadServiceListener) are added below. loadServiceListener goes in the set
            // list, as lifecycleServiceListener and openServiceListener do.
            ArrayList loadListeners = new ArrayList<>(7);
            ArrayList loadListenerSets = new ArrayList<>(3);
            loadListeners.add(contextModule.loadListenerA);
            loadListeners.add(contextModule.loadListenerB);
            loadListenerSets.add(contextModule.loadListenerSetA);
            loadListenerSets.add(contextModule.loadListenerSetB);
            loadListenerSets.add(loadServiceListener);
            loadListeners.add(loadReportingListener);
            loadListeners.add(loadExecutorListener);
            loadListeners.add(loadRenderListener);
            loadListeners.add(loadWorkerListener);
            loadListeners.add(loadJsonListener);
            Provider2 loadSink = ScopedProvider.scoped(
                    new LoadSinkFactory(new SetFactory<>(loadListeners, loadListenerSets)));
            Provider2 metadataSource = ScopedProvider.scoped(
                    new MetadataSourceFactory(modelProvider, appModule.asyncDispatcherProvider));
            MetadataListenerFactory metadataListener = new MetadataListenerFactory(metadataSource,
                    (Provider2) NullProviderHolder.INSTANCE);
            ArrayList metadataListeners = new ArrayList<>(1);
            ArrayList metadataListenerSets = new ArrayList<>(1);
            metadataListenerSets.add(contextModule.metadataListenerSet);
            metadataListeners.add(metadataListener);
            ScopedProvider.scoped(
                    new MetadataSinkFactory(new SetFactory<>(metadataListeners, metadataListenerSets)));
            Provider2 visibilityExecutorListener = ScopedProvider.scoped(
                    new VisibilityListenerFactory(sharedListener, appModule.executorProvider));
            ArrayList visibilityListeners = new ArrayList<>(1);
            ArrayList visibilityListenerSets = new ArrayList<>(1);
            visibilityListenerSets.add(contextModule.visibilityListenerSet);
            visibilityListeners.add(visibilityExecutorListener);
            Provider2 visibilitySink = ScopedProvider.scoped(
                    new VisibilitySinkFactory(new SetFactory<>(visibilityListeners, visibilityListenerSets)));
            Provider2 rewardArgsListener = ScopedProvider.scoped(new RewardArgsListenerFactory(argsHolder, argsProvider));
            RewardWorkerListenerFactory rewardWorkerListener = new RewardWorkerListenerFactory(adWorker,
                    (Provider2) NullProviderHolder.INSTANCE);
            // The capacities cover six singles (context listeners A to D, the args listener and
            // the worker listener) and the three context sets.
            ArrayList rewardListeners = new ArrayList<>(6);
            ArrayList rewardListenerSets = new ArrayList<>(3);
            rewardListeners.add(contextModule.rewardListenerA);
            rewardListeners.add(contextModule.rewardListenerB);
            rewardListeners.add(contextModule.rewardListenerC);
            rewardListenerSets.add(contextModule.rewardListenerSetA);
            rewardListenerSets.add(contextModule.rewardListenerSetB);
            rewardListenerSets.add(contextModule.rewardListenerSetC);
            rewardListeners.add(contextModule.rewardListenerD);
            rewardListeners.add(rewardArgsListener);
            rewardListeners.add(rewardWorkerListener);
            Provider2 rewardSink = ScopedProvider.scoped(
                    new RewardSinkFactory(new SetFactory<>(rewardListeners, rewardListenerSets)));
            // The video args listener is given a wrapper around clickSink rather than clickSink
            // itself.
            Provider2 clickSinkWrapper = ScopedProvider.scoped(new ClickSinkWrapperFactory(clickSink));
            VideoArgsListenerFactory videoArgsListener = new VideoArgsListenerFactory(argsHolder, clickSinkWrapper);
            Provider2 videoExecutorListener = ScopedProvider.scoped(
                    new VideoListenerFactory(sharedListener, appModule.executorProvider));
            ArrayList videoListeners = new ArrayList<>(2);
            ArrayList videoListenerSets = new ArrayList<>(1);
            videoListenerSets.add(contextModule.videoListenerSet);
            videoListeners.add(videoArgsListener);
            videoListeners.add(videoExecutorListener);
            Provider2 videoSink = ScopedProvider.scoped(
                    new VideoSinkFactory(new SetFactory<>(videoListeners, videoListenerSets)));
            // With no single listeners, an immutable empty list is passed. Adding to it would
            // throw UnsupportedOperationException, so a new single listener here needs an
            // ArrayList instead.
            List shutdownListeners = Collections.emptyList();
            ArrayList shutdownListenerSets = new ArrayList<>(1);
            shutdownListenerSets.add(contextModule.shutdownListenerSet);
            ScopedProvider.scoped(
                    new ShutdownSinkFactory(new SetFactory<>(shutdownListeners, shutdownListenerSets)));
            Provider2 resumeReportingListener = ScopedProvider.scoped(new ResumeReportingListenerFactory(adReporting,
                    (Provider2) NullProviderHolder.INSTANCE, signalReporting));
            ArrayList resumeListeners = new ArrayList<>(1);
            List resumeListenerSets = Collections.emptyList();
            resumeListeners.add(resumeReportingListener);
            ScopedProvider.scoped(new ResumeSinkFactory(new SetFactory<>(resumeListeners, resumeListenerSets)));
            Provider2 closeExecutorListener = ScopedProvider.scoped(
                    new CloseListenerFactory(sharedListener, appModule.executorProvider));
            CloseWorkerListenerFactory closeWorkerListener = new CloseWorkerListenerFactory(adWorker,
                    (Provider2) NullProviderHolder.INSTANCE);
            ArrayList closeListeners = new ArrayList<>(2);
            ArrayList closeListenerSets = new ArrayList<>(1);
            closeListenerSets.add(contextModule.closeListenerSet);
            closeListeners.add(closeExecutorListener);
            closeListeners.add(closeWorkerListener);
            // closeSink is not scoped; it is passed straight into the delayed-close sink factory.
            CloseSinkFactory closeSink = new CloseSinkFactory(new SetFactory<>(closeListeners, closeListenerSets));
            Provider2 delayedCloseReportingListener = ScopedProvider.scoped(new DelayedCloseReportingListenerFactory(
                    adReporting, (Provider2) NullProviderHolder.INSTANCE, signalReporting));
            ArrayList delayedCloseListeners = new ArrayList<>(1);
            List delayedCloseListenerSets = Collections.emptyList();
            delayedCloseListeners.add(delayedCloseReportingListener);
            ScopedProvider.scoped(new DelayedCloseSinkFactory(closeSink,
                    new SetFactory<>(delayedCloseListeners, delayedCloseListenerSets),
                    (Provider2) NullProviderHolder.INSTANCE, appModule.scheduledExecutorProvider));
            // cacheSettingsProvider also feeds the pending-request factory and the image, text and
            // media asset factories.
            CacheSettingsProvider cacheSettingsProvider = new CacheSettingsProvider(requestSettingsHolder);
            PendingRequestFactory pendingRequest = new PendingRequestFactory(modelProvider, cacheSettingsProvider,
                    contextModule.pendingRequestRegistry, adSettingsProvider);
            ArrayList muteListeners = new ArrayList<>(1);
            ArrayList muteListenerSets = new ArrayList<>(1);
            muteListenerSets.add(contextModule.muteListenerSet);
            muteListeners.add(contextModule.muteListener);
            MuteSinkFactory muteSink = new MuteSinkFactory(new SetFactory<>(muteListeners, muteListenerSets));
            // The session gathers the lifecycle and reward sinks, pending-request tracking, the
            // shared listener and the mute sink.
            NativeAdSessionFactory session = new NativeAdSessionFactory(requestSettingsProvider, modelProvider,
                    lifecycleSink, rewardSink, contextModule.sessionProvider, pendingRequest, sharedListener, muteSink);
            // jsonResponse is shared by the timing factory, the loader, and the response handler
            // and parser.
            JsonResponseProvider jsonResponse = new JsonResponseProvider(jsonMetadataPair);
            Provider2 jsonTiming = ScopedProvider.scoped(
                    new JsonTimingFactory(jsonResponse, appModule.scheduledTimerProvider));
            Provider2 openServiceListener = ScopedProvider.scoped(new OpenServiceListenerFactory(serviceProvider,
                    (Provider2) NullProviderHolder.INSTANCE, jsonObjectProvider));
            // Same pattern as the shutdown sink: only sets, here the context set plus
            // openServiceListener.
            List openListeners = Collections.emptyList();
            ArrayList openListenerSets = new ArrayList<>(2);
            openListenerSets.add(contextModule.openListenerSet);
            openListenerSets.add(openServiceListener);
            Provider2 openSink = ScopedProvider.scoped(new OpenSinkFactory(contextModule.context,
                    new SetFactory<>(openListeners, openListenerSets), modelProvider));
            // The loader consumes the load, impression, visibility and open sinks built above,
            // together with JSON timing and the service provider.
            Provider2 nativeAdLoader = ScopedProvider.scoped(new NativeAdLoaderFactory(contextModule.context,
                    contextModule.adConfigProvider, jsonProvider, jsonResponse, assetsSupplier,
                    appModule.flagsProvider, loadSink, impressionSink, visibilitySink, modelProvider,
                    appModule.settingsProvider, contextModule.configProvider, serviceProvider, jsonTiming,
                    appModule.scheduledTimerProvider, openSink, appModule.asyncDispatcherProvider));
            JsonLoaderFactory jsonLoader = new JsonLoaderFactory(jsonMetadataPair, nativeAdLoader);
            Provider2 settingsTime = ScopedProvider.scoped(
                    new SettingsTimeFactory(appModule.settingsProvider, TimeSourceHolder.instance));
            // scheduledSettings is used by the response handler and again by the active-view
            // tracker.
            Provider2 scheduledSettings = ScopedProvider.scoped(new ScheduledSettingsFactory(settingsTime,
                    appModule.executorProvider, contextModule.context, appModule.scheduledTimerProvider));
            NativeResponseHandlerFactory responseHandler = new NativeResponseHandlerFactory(
                    contextModule.requestFactoryProvider, jsonResponse, scheduledSettings, jsonLoader);
            NativeResponseParserFactory responseParser = new NativeResponseParserFactory(
                    contextModule.requestFactoryProvider, jsonResponse);
            AssetsSourceFactory assetsSource = new AssetsSourceFactory(assetsSupplier);
            Provider2 assetsCache = ScopedProvider.scoped(new AssetsCacheFactory(assetsSource));
            NativeAssemblyFactory assembly = new NativeAssemblyFactory(contextModule.settingsStoreProvider,
                    contextModule.configProvider, signalSupplier, assetsSupplier, responseHandler, responseParser,
                    appModule.executorProvider, (Provider2) NullProviderHolder.INSTANCE, assetsCache);
            // The asset and click-handler factories need the native ad, and NativeAdFactory needs
            // them. They are therefore built against this empty DelegateFuture, and the real
            // factory is plugged in by setDelegate below, which must run before the get at the end
            // of call.
            DelegateFuture nativeAdDelegate = new DelegateFuture<>();
            Provider2 imageAsset = ScopedProvider.scoped(
                    new ImageAssetFactory(cacheSettingsProvider, nativeAdDelegate, assetsSupplier));
            Provider2 textAsset = ScopedProvider.scoped(
                    new TextAssetFactory(cacheSettingsProvider, nativeAdDelegate, assetsSupplier));
            Provider2 mediaAsset = ScopedProvider.scoped(
                    new MediaAssetFactory(cacheSettingsProvider, nativeAdDelegate, assetsSupplier));
            Provider2 attributionAsset = ScopedProvider.scoped(
                    new AttributionAssetFactory(nativeAdDelegate, assetsSupplier));
            Provider2 customClickHandler = ScopedProvider.scoped(new CustomClickHandlerFactory(
                    contextModule.applicationContext, assetsSupplier, assembly, nativeAdDelegate));
            AssetsContextFactory assetsContext = new AssetsContextFactory(assetsHolder,
                    contextModule.applicationContext, contextModule.configProvider);
            // Closes the cycle started at nativeAdDelegate: the scoped NativeAdFactory becomes the
            // delegate's source.
            DelegateFuture.setDelegate(nativeAdDelegate,
                    ScopedProvider.scoped(new NativeAdFactory(session, appModule.executorProvider, assetsSupplier,
                    jsonLoader, assembly, signalSupplier, contextModule.adConfigProvider, imageAsset, textAsset,
                    mediaAsset, attributionAsset, customClickHandler, assetsContext, appModule.flagsProvider,
                    appModule.settingsProvider, contextModule.applicationContext, assetsCache, renderHandler,
                    appModule.appInfoProvider)));
            // The two bundles hold mostly the same sinks. This one also carries model and ad
            // settings and goes to the signals bridge; the event bundle adds the visibility sink
            // and goes to the parent's event target.
            Provider2 listenerBundleProvider = ScopedProvider.scoped(new ListenerBundleFactory(impressionSink, clickSink,
                    contextModule.adEventSinkProvider, videoSink, contextModule.appEventSinkProvider, modelProvider,
                    adSettingsProvider));
            Provider2 activeView = ScopedProvider.scoped(new ActiveViewFactory(contextModule.context, modelProvider));
            Provider2 activeViewTracker = ScopedProvider.scoped(
                    new ActiveViewTrackerFactory(appModule.executorProvider, scheduledSettings, activeView));
            Provider2 eventBundleProvider = ScopedProvider.scoped(new EventBundleFactory(impressionSink, clickSink,
                    contextModule.adEventSinkProvider, videoSink, contextModule.appEventSinkProvider, visibilitySink));
            // The config, the assets and the signals bridge are each passed through
            // ThreadUtils.checkNotNull before the CustomClickHandler that uses them is built.
            AdConfig adConfig = contextModule.configModule.config;
            ThreadUtils.checkNotNull(adConfig);
            NativeAdAssets heldAssets = assetsHolder.assets;
            ThreadUtils.checkNotNull(heldAssets);
            SignalsBridge heldBridge = jsonMetadataPair.signalsBridge;
            ThreadUtils.checkNotNull(heldBridge);
            // customClickLazy wraps the scoped customClickHandler provider through
            // ScopedProvider.asFactory for the handler to use.
            LazyValue customClickLazy = ScopedProvider.asFactory(customClickHandler);
            CustomClickHandler customClick = new CustomClickHandler(adConfig, heldAssets, heldBridge, customClickLazy);
            // The handler is registered on the assets for the custom-click path only when its
            // config is non-null; otherwise no handler is installed.
            if (customClick.config != null) {
                customClick.assets.registerHandler("/nativeAdCustomClick", customClick);
            }
            ListenerBundle bundle = (ListenerBundle) listenerBundleProvider.provide();
            // A null bundle raises NullPointerException through throw null before any listener
            // target is touched.
            if (bundle == null) {
                throw null;
            }
            NativeAdListenerTarget listenerTarget = signalsBridge.listenerTarget;
            NativeClickListener nativeClickListener = new NativeClickListener(bundle.clickSink);
            // The five sinks are assigned under the target's monitor, so code that reads them
            // while holding the same lock sees them change together.
            synchronized (listenerTarget) {
                listenerTarget.impressionSink = bundle.impressionSink;
                listenerTarget.adEventSink = bundle.adEventSink;
                listenerTarget.videoSink = bundle.videoSink;
                listenerTarget.appEventSink = bundle.appEventSink;
                listenerTarget.clickListener = nativeClickListener;
            }
            CacheProvider bundleCache = bundle.cacheProvider;
            CacheSettings bundleCacheSettings = bundle.cacheSettings;
            // The pending future is read under the bridge's lock. If it exists, a BundleCallback
            // carrying the bundle's cache provider and settings is attached to run on the bridge's
            // executor once it completes. If it is null, nothing is registered.
            synchronized (signalsBridge) {
                Deferred pendingFuture = signalsBridge.pendingFuture;
                if (pendingFuture != null) {
                    BundleCallback callback = new BundleCallback(bundleCache, bundleCacheSettings);
                    pendingFuture.addListener(new CallbackListener<>(pendingFuture, callback), signalsBridge.executor);
                }
            }
            ActiveViewTracker tracker = (ActiveViewTracker) activeViewTracker.provide();
            // Without a web view, no active-view tracking is wired and neither handler below is
            // registered.
            AdWebView webView = adAssets.getWebView();
            if (tracker == null) {
                throw null;
            }
            if (webView != null) {
                // The attach, detach and visibility listeners all run on the tracker's executor,
                // and the visibility listener is also given the web view directly.
                tracker.viewSource.attachView(webView.asView());
                tracker.viewSource.addListener(new ViewAttachListener(webView), tracker.executor);
                tracker.viewSource.addListener(new ViewDetachListener(webView), tracker.executor);
                tracker.viewSource.addListener(tracker.visibilityListener, tracker.executor);
                tracker.visibilityListener.webView = webView;
                // Both handlers registered on the web view call back into this tracker.
                webView.registerHandler("/trackActiveViewUnit", new TrackActiveViewHandler(tracker));
                webView.registerHandler("/untrackActiveViewUnit", new UntrackActiveViewHandler(tracker));
            }
            EventBundle events = (EventBundle) eventBundleProvider.provide();
            // cacheHolder is read before the events check; a null cacheHolder fails at the
            // eventTarget read below.
            CacheHolder cacheHolder = parent.cacheHolder;
            if (events == null) {
                throw null;
            }
            NativeAdEventTarget eventTarget = cacheHolder.eventTarget;
            EventClickListener eventClickListener = new EventClickListener(events.clickSink);
            // The same grouped assignment as for the listener target, here with six fields
            // including the visibility sink.
            synchronized (eventTarget) {
                eventTarget.impressionSink = events.impressionSink;
                eventTarget.adEventSink = events.adEventSink;
                eventTarget.videoSink = events.videoSink;
                eventTarget.appEventSink = events.appEventSink;
                eventTarget.clickListener = eventClickListener;
                eventTarget.visibilitySink = events.visibilitySink;
            }
            // Reads the ad through the delegate set above; the cast expects NativeAdFactory to
            // produce a NativeAd.
            return (NativeAd) nativeAdDelegate.get();
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves call as the original throwable rather than a
            // wrapper, by way of sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only stores the inputs; no future is read until call runs.
     */
    public AdPipelineCallable(AdParent parent, Deferred adFuture, Deferred configFuture, LoadPair requestSettings,
            CacheProvider adSettings, JSONObject jsonParams) {
        this.parent = parent;
        this.adFuture = adFuture;
        this.configFuture = configFuture;
        this.requestSettings = requestSettings;
        this.adSettings = adSettings;
        this.jsonParams = jsonParams;
    }

    // Rethrows checked exceptions from Future.get() without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
