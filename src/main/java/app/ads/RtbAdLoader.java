/*
 * Loads RTB native ads through a mediation adapter and assembles the per-request object graph that
 * serves the loaded ad. initialize sends the load to the adapter, choosing the call with native ad
 * options by client version, and turns RemoteException into ConfigException. createAd checks that
 * the request accepts both the unified type and the type from the mapper's state, then builds
 * providers for every event kind, merges listeners from the parent component with ones made for
 * this request, stores the resulting emitters on the adapter callback and returns the native ad
 * presenter. Both methods read request data from requestEvent.md.md.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RtbAdLoader implements AdCreatorFactory {
    /**
     * Mapper of the ad being loaded; createAd reads it for the native ad state and the mapper
     * module, so it has to hold the right mapper before createAd runs.
     */
    public NativeAdMapper mapper;
    public final Context context;
    public final NativeComponentFactory componentFactory;
    public final AppSettings settings;

    public RtbAdLoader(Context context, NativeComponentFactory componentFactory, AppSettings settings) {
        this.context = context;
        this.componentFactory = componentFactory;
        this.settings = settings;
    }

    @Override
    public final Object createAd(LoadPair requestEvent, CacheProvider response, AdapterWrapper2 adapterHolder) throws ErrorInfo {
        // Native ad types are held as strings, so type 6 is searched for as "6"; a request whose
        // list lacks it fails with ErrorInfo code 2 before any of the graph is built.
        if (!requestEvent.md.md.nativeAdTypes.contains(Integer.toString(6))) {
            throw new ErrorInfo(2, "Unified must be used for RTB.");
        }

        NativeAdState listener = NativeAdState.fromMapper(this.mapper);
        // The value from getVideoOrientation is matched against the same string list: a value of
        // 3, for example, passes only if "3" is listed, else ErrorInfo code 1.
        if (!requestEvent.md.md.nativeAdTypes.contains(Integer.toString(listener.getVideoOrientation()))) {
            throw new ErrorInfo(1, "No corresponding native ad listener");
        }
        // Builds the per-request object graph of the native ad and its listener sets.
        RequestHolder3 requestInfo = new RequestHolder3(requestEvent, response, adapterHolder.adapterId);
        NativeStateModule stateModule = new NativeStateModule(listener);
        MapperModule mapperModule = new MapperModule(null, null, this.mapper);
        // componentFactory must be a RequestComponent; its root and component fields supply the
        // shared providers, such as executors, loggers, contexts and the parent listener sets,
        // that the factories below combine with per-request ones.
        RequestComponent requestComponent = (RequestComponent) this.componentFactory;
        RootComponent root = requestComponent.root;
        RequestComponent component = requestComponent.component;
        MonitorModule monitorModule = new MonitorModule();
        AdResponseProvider responseProvider = new AdResponseProvider(requestInfo);
        // The monitor provider is used twice, through monitorModule, for the event listener here
        // and the overlay listener further down, so both reach the same provider.
        Provider2 monitorProvider = ScopedProvider.scoped(new MonitorFactory(component.appContextProvider, responseProvider, root.adMonitorProvider));
        Provider2 monitorListenerProvider = ScopedProvider.scoped(new MonitorEventListenerFactory(monitorModule, monitorProvider));
        // withExpectedSize(1, 2) fits what follows: one single provider, the monitor listener, and
        // two collections from the component.
        ListBuilder eventSetBuilder = SetFactory.withExpectedSize(1, 2);
        eventSetBuilder.addCollection(component.eventListenersProvider);
        eventSetBuilder.addCollection(component.extraEventListenersProvider);
        eventSetBuilder.addSource(monitorListenerProvider);
        SetFactory eventSet = eventSetBuilder.build();
        Provider2 adEventEmitterProvider = ScopedProvider.scoped(new AdEventEmitterFactory(eventSet));
        // One registry provider backs the registry click, impression, close, app event, ad load,
        // metadata and failure listeners and the native ad events; each registry listener factory
        // also takes root.executorProvider.
        Provider2 registryProvider = ScopedProvider.scoped(ListenerRegistryFactory.INSTANCE);
        Provider2 registryClickListenerProvider = ScopedProvider.scoped(new RegistryClickListenerFactory(registryProvider, root.executorProvider));
        RequestEventProvider requestEventProvider = new RequestEventProvider(requestInfo);
        RequestHolderProvider requestHolderProvider = new RequestHolderProvider(requestInfo);
        Provider2 responseLoggerProvider = ScopedProvider.scoped(new ResponseLoggerFactory(root.rtbSignalStoreProvider, root.eventLoggerProvider, responseProvider, requestHolderProvider));
        NativeStateStatusProvider stateStatusProvider = new NativeStateStatusProvider(stateModule);
        // The active view tracker provider is shared: it is adapted into click, impression, close,
        // overlay and failure listeners, the click one through ValueProviderFactory and the others
        // through the tracker listener factories.
        Provider2 activeViewTrackerProvider = ScopedProvider.scoped(new ActiveViewTrackerFactory(component.contextProvider, (Provider2) NoOpProviders.INSTANCE, root.executorProvider, root.scheduledExecutorProvider, requestEventProvider, responseProvider, component.requestTrackerProvider, responseLoggerProvider, stateStatusProvider, root.clickSignalSourceProvider, component.csiReporterProvider, root.viewabilityConfigProvider));
        ValueProviderFactory trackerClickListenerFactory = new ValueProviderFactory(activeViewTrackerProvider, (Provider2) NoOpProviders.INSTANCE);
        // Each event kind below follows one pattern: a list of single-listener providers and a
        // list of listener-set providers, each sized to what is added, joined in a SetFactory and
        // given to an emitter factory. Clicks, for example, get three single providers (component,
        // registry, tracker) and two sets, the component's two click listener sets.
        ArrayList clickListeners = new ArrayList<>(3);
        ArrayList clickListenerSets = new ArrayList<>(2);
        clickListeners.add(component.clickListenerProvider);
        clickListenerSets.add(component.clickListenersProvider);
        clickListenerSets.add(component.extraClickListenersProvider);
        clickListeners.add(registryClickListenerProvider);
        clickListeners.add(trackerClickListenerFactory);
        SetFactory clickSet = new SetFactory<>(clickListeners, clickListenerSets);
        Provider2 clickEmitterProvider = ScopedProvider.scoped(new ClickEmitterFactory(clickSet));
        // The ping reporter and ping sender are shared by the reporter impression, close, shutdown
        // and failure listener factories, so those four events use the same pair.
        Provider2 pingReporterProvider = ScopedProvider.scoped(new PingReporterFactory(component.contextProvider, root.taskSchedulerProvider, root.pingStoreProvider, requestEventProvider, responseProvider, root.rtbSignalStoreProvider));
        Provider2 pingSenderProvider = ScopedProvider.scoped(new PingSenderFactory(component.contextProvider, root.taskSchedulerProvider, requestEventProvider, responseProvider, root.rtbSignalStoreProvider, root.urlPingerProvider, component.appIdProvider));
        Provider2 reporterImpressionListenerProvider = ScopedProvider.scoped(new ReporterImpressionListenerFactory(pingReporterProvider, (Provider2) NoOpProviders.INSTANCE, pingSenderProvider));
        Provider2 registryImpressionListenerProvider = ScopedProvider.scoped(new RegistryImpressionListenerFactory(registryProvider, root.executorProvider));
        TrackerImpressionListenerFactory trackerImpressionListenerFactory = new TrackerImpressionListenerFactory(activeViewTrackerProvider, (Provider2) NoOpProviders.INSTANCE);
        // Impressions take five single providers, two from the component plus reporter, registry
        // and tracker, and the component's two impression listener sets.
        ArrayList impressionListeners = new ArrayList<>(5);
        ArrayList impressionListenerSets = new ArrayList<>(2);
        impressionListeners.add(component.impressionListenerProvider);
        impressionListeners.add(component.extraImpressionListenerProvider);
        impressionListenerSets.add(component.impressionListenersProvider);
        impressionListenerSets.add(component.extraImpressionListenersProvider);
        impressionListeners.add(reporterImpressionListenerProvider);
        impressionListeners.add(registryImpressionListenerProvider);
        impressionListeners.add(trackerImpressionListenerFactory);
        SetFactory impressionSet = new SetFactory<>(impressionListeners, impressionListenerSets);
        Provider2 impressionEmitterProvider = ScopedProvider.scoped(new ImpressionEmitterFactory(impressionSet));
        Provider2 reporterCloseListenerProvider = ScopedProvider.scoped(new ReporterCloseListenerFactory(pingReporterProvider, (Provider2) NoOpProviders.INSTANCE, pingSenderProvider));
        Provider2 registryCloseListenerProvider = ScopedProvider.scoped(new RegistryCloseListenerFactory(registryProvider, root.executorProvider));
        Provider2 registryAppEventListenerProvider = ScopedProvider.scoped(new RegistryAppEventListenerFactory(registryProvider, root.executorProvider));
        Provider2 appEventHandlerProvider = ScopedProvider.scoped(AppEventHandlerFactory.INSTANCE);
        AppEventListenerFactory appEventListenerFactory = new AppEventListenerFactory(appEventHandlerProvider, (Provider2) NoOpProviders.INSTANCE);
        ArrayList appEventListeners = new ArrayList<>(2);
        ArrayList appEventListenerSets = new ArrayList<>(1);
        appEventListenerSets.add(component.appEventListenersProvider);
        appEventListeners.add(registryAppEventListenerProvider);
        appEventListeners.add(appEventListenerFactory);
        SetFactory appEventSet = new SetFactory<>(appEventListeners, appEventListenerSets);
        Provider2 appEventEmitterProvider = ScopedProvider.scoped(new AppEventEmitterFactory(appEventSet, responseProvider));
        // The app event emitter is turned into a close listener here, so the app event set has to
        // be built before the close set.
        AppEventCloseListenerFactory appEventCloseListenerFactory = new AppEventCloseListenerFactory(appEventEmitterProvider, (Provider2) NoOpProviders.INSTANCE);
        TrackerCloseListenerFactory trackerCloseListenerFactory = new TrackerCloseListenerFactory(activeViewTrackerProvider, (Provider2) NoOpProviders.INSTANCE);
        // Close listeners number six single providers, two from the component plus reporter,
        // registry, app event and tracker; the resulting set feeds OnceCloserFactory.
        ArrayList closeListeners = new ArrayList<>(6);
        ArrayList closeListenerSets = new ArrayList<>(2);
        closeListeners.add(component.closeListenerProvider);
        closeListeners.add(component.extraCloseListenerProvider);
        closeListenerSets.add(component.closeListenersProvider);
        closeListenerSets.add(component.extraCloseListenersProvider);
        closeListeners.add(reporterCloseListenerProvider);
        closeListeners.add(registryCloseListenerProvider);
        closeListeners.add(appEventCloseListenerFactory);
        closeListeners.add(trackerCloseListenerFactory);
        SetFactory closeSet = new SetFactory<>(closeListeners, closeListenerSets);
        Provider2 onceCloserProvider = ScopedProvider.scoped(new OnceCloserFactory(closeSet));
        Provider2 videoTrackerProvider = ScopedProvider.scoped(new VideoTrackerFactory(responseProvider, root.eventLoggerProvider));
        VideoListenerFactory videoListenerFactory = new VideoListenerFactory(videoTrackerProvider, (Provider2) NoOpProviders.INSTANCE);
        ArrayList videoListeners = new ArrayList<>(1);
        ArrayList videoListenerSets = new ArrayList<>(1);
        videoListenerSets.add(component.videoListenersProvider);
        videoListeners.add(videoListenerFactory);
        SetFactory videoSet = new SetFactory<>(videoListeners, videoListenerSets);
        ScopedProvider.scoped(new VideoEventFactory(videoSet));
        Provider2 registryAdLoadListenerProvider = ScopedProvider.scoped(new RegistryAdLoadListenerFactory(registryProvider, root.executorProvider));
        ArrayList adLoadListeners = new ArrayList<>(1);
        ArrayList adLoadListenerSets = new ArrayList<>(1);
        adLoadListenerSets.add(component.adLoadListenersProvider);
        adLoadListeners.add(registryAdLoadListenerProvider);
        SetFactory adLoadSet = new SetFactory<>(adLoadListeners, adLoadListenerSets);
        Provider2 adLoadEmitterProvider = ScopedProvider.scoped(new AdLoadEmitterFactory(adLoadSet));
        Provider2 monitorOverlayListenerProvider = ScopedProvider.scoped(new MonitorOverlayListenerFactory(monitorModule, monitorProvider));
        TrackerOverlayListenerFactory trackerOverlayListenerFactory = new TrackerOverlayListenerFactory(activeViewTrackerProvider, (Provider2) NoOpProviders.INSTANCE);
        // Overlays draw on four single providers and three sets from the component, plus the
        // monitor and tracker overlay listeners: six singles and three sets in all.
        ArrayList overlayListeners = new ArrayList<>(6);
        ArrayList overlayListenerSets = new ArrayList<>(3);
        overlayListeners.add(component.overlayListenerProvider);
        overlayListeners.add(component.secondOverlayListenerProvider);
        overlayListeners.add(component.thirdOverlayListenerProvider);
        overlayListenerSets.add(component.overlayListenersProvider);
        overlayListenerSets.add(component.secondOverlayListenersProvider);
        overlayListenerSets.add(component.thirdOverlayListenersProvider);
        overlayListeners.add(component.fourthOverlayListenerProvider);
        overlayListeners.add(monitorOverlayListenerProvider);
        overlayListeners.add(trackerOverlayListenerFactory);
        SetFactory overlaySet = new SetFactory<>(overlayListeners, overlayListenerSets);
        Provider2 overlayEmitterProvider = ScopedProvider.scoped(new AdOverlayEmitterFactory(overlaySet));
        // Metadata listeners reach the click emitter through this bridge, so the click emitter
        // provider must exist before the metadata set.
        Provider2 clickMetadataBridgeProvider = ScopedProvider.scoped(new ClickMetadataBridgeFactory(clickEmitterProvider));
        MonitorMetadataListenerFactory monitorMetadataListenerFactory = new MonitorMetadataListenerFactory(monitorModule, clickMetadataBridgeProvider);
        Provider2 registryMetadataListenerProvider = ScopedProvider.scoped(new RegistryMetadataListenerFactory(registryProvider, root.executorProvider));
        ArrayList metadataListeners = new ArrayList<>(2);
        ArrayList metadataListenerSets = new ArrayList<>(1);
        metadataListenerSets.add(component.metadataListenersProvider);
        metadataListeners.add(monitorMetadataListenerFactory);
        metadataListeners.add(registryMetadataListenerProvider);
        SetFactory metadataSet = new SetFactory<>(metadataListeners, metadataListenerSets);
        Provider2 metadataEmitterProvider = ScopedProvider.scoped(new AdMetadataEmitterFactory(metadataSet));
        // stateProvider, like the status and config providers, is built on stateModule, so media
        // handling, assets, the assembler and the native ad handlers all read the one
        // NativeAdState made from the mapper.
        NativeStateProvider stateProvider = new NativeStateProvider(stateModule);
        NativeMediaHandlerFactory mediaHandlerFactory = new NativeMediaHandlerFactory(stateProvider);
        NativeMediaListenerFactory mediaListenerFactory = new NativeMediaListenerFactory(mapperModule, mediaHandlerFactory, root.executorProvider);
        ArrayList mediaListeners = new ArrayList<>(1);
        ArrayList mediaListenerSets = new ArrayList<>(1);
        mediaListenerSets.add(component.nativeMediaListenersProvider);
        mediaListeners.add(mediaListenerFactory);
        SetFactory mediaSet = new SetFactory<>(mediaListeners, mediaListenerSets);
        Provider2 mediaEmitterProvider = ScopedProvider.scoped(new NativeMediaEmitterFactory(mediaSet));
        Provider2 reporterShutdownListenerProvider = ScopedProvider.scoped(new ReporterShutdownListenerFactory(pingReporterProvider, (Provider2) NoOpProviders.INSTANCE, pingSenderProvider));
        ArrayList shutdownListeners = new ArrayList<>(1);
        // Shutdown has no component listener sets, so an empty list goes in and the set holds only
        // the reporter listener.
        List shutdownListenerSets = Collections.emptyList();
        shutdownListeners.add(reporterShutdownListenerProvider);
        SetFactory shutdownSet = new SetFactory<>(shutdownListeners, shutdownListenerSets);
        Provider2 shutdownEmitterProvider = ScopedProvider.scoped(new ShutdownEmitterFactory(shutdownSet));
        Provider2 registryFailureListenerProvider = ScopedProvider.scoped(new RegistryFailureListenerFactory(registryProvider, root.executorProvider));
        TrackerFailureListenerFactory trackerFailureListenerFactory = new TrackerFailureListenerFactory(activeViewTrackerProvider, (Provider2) NoOpProviders.INSTANCE);
        ArrayList failureListeners = new ArrayList<>(2);
        ArrayList failureListenerSets = new ArrayList<>(1);
        failureListenerSets.add(component.failureListenersProvider);
        failureListeners.add(registryFailureListenerProvider);
        failureListeners.add(trackerFailureListenerFactory);
        SetFactory failureSet = new SetFactory<>(failureListeners, failureListenerSets);
        // Failures are split in two: component, registry and tracker listeners go through
        // FailureListenerSetFactory, while the reporter listener forms a second set;
        // FailureEmitterFactory takes both together with the scheduled executor.
        FailureListenerSetFactory failureListenerSetFactory = new FailureListenerSetFactory(failureSet);
        Provider2 reporterFailureListenerProvider = ScopedProvider.scoped(new ReporterFailureListenerFactory(pingReporterProvider, (Provider2) NoOpProviders.INSTANCE, pingSenderProvider));
        ArrayList reporterFailureListeners = new ArrayList<>(1);
        List reporterFailureListenerSets = Collections.emptyList();
        reporterFailureListeners.add(reporterFailureListenerProvider);
        SetFactory reporterFailureSet = new SetFactory<>(reporterFailureListeners, reporterFailureListenerSets);
        Provider2 failureEmitterProvider = ScopedProvider.scoped(new FailureEmitterFactory(failureListenerSetFactory, reporterFailureSet, (Provider2) NoOpProviders.INSTANCE, root.scheduledExecutorProvider));
        AdapterIdProvider adapterIdProvider = new AdapterIdProvider(requestInfo);
        // The adapter lookup combines the response, the adapter id of this request, the
        // component's RTB adapter registry and the header value, and feeds the native ad events.
        AdapterLookupFactory adapterLookupFactory = new AdapterLookupFactory(responseProvider, adapterIdProvider, component.rtbAdapterRegistryProvider, requestHolderProvider);
        ArrayList pingListeners = new ArrayList<>(1);
        ArrayList pingListenerSets = new ArrayList<>(1);
        pingListenerSets.add(component.pingListenersProvider);
        pingListeners.add(component.pingListenerProvider);
        SetFactory pingSet = new SetFactory<>(pingListeners, pingListenerSets);
        PingEmitterFactory pingEmitterFactory = new PingEmitterFactory(pingSet);
        // Native ad events gather request and response data, the ad event and overlay emitters,
        // the ad load tracker, the adapter lookup, the registry and the ping emitter.
        NativeAdEventsFactory adEventsFactory = new NativeAdEventsFactory(requestEventProvider, responseProvider, adEventEmitterProvider, overlayEmitterProvider, component.adLoadTrackerProvider, adapterLookupFactory, registryProvider, pingEmitterFactory);
        MapperViewFactory mapperViewFactory = new MapperViewFactory(mapperModule);
        MapperImageFactory mapperImageFactory = new MapperImageFactory(mapperModule);
        MapperVideoFactory mapperVideoFactory = new MapperVideoFactory(mapperModule);
        // The view renderer takes the mapper's view, image and video, the closer, the impression
        // and ad load emitters, and the context, response, settings and ad config; MapperAdFactory
        // then uses it.
        Provider2 viewRendererProvider = ScopedProvider.scoped(new NativeViewRendererFactory(mapperViewFactory, mapperImageFactory, mapperVideoFactory, onceCloserProvider, impressionEmitterProvider, adLoadEmitterProvider, component.appContextProvider, responseProvider, root.settingsProvider, component.adConfigProvider));
        MapperAdFactory mapperAdFactory = new MapperAdFactory(mapperModule, viewRendererProvider);
        Provider2 adTypeProvider = ScopedProvider.scoped(new ResponseAdTypeFactory(responseProvider));
        MapperAssetsFactory mapperAssetsFactory = new MapperAssetsFactory(mapperModule);
        MapperOptionsFactory mapperOptionsFactory = new MapperOptionsFactory(mapperModule);
        NativeAssetsProvider assetsProvider = new NativeAssetsProvider(stateProvider);
        Provider2 assetsCacheProvider = ScopedProvider.scoped(new NativeAssetsCacheFactory(assetsProvider));
        NativeAdAssemblerFactory assemblerFactory = new NativeAdAssemblerFactory(component.sessionProvider, component.adConfigProvider, adTypeProvider, stateProvider, mapperAssetsFactory, mapperOptionsFactory, root.executorProvider, (Provider2) NoOpProviders.INSTANCE, assetsCacheProvider);
        // The native ad provider is set after its dependents are created.
        DeferredProvider nativeAdProvider = new DeferredProvider<>();
        Provider2 nativeClickHandlerProvider = ScopedProvider.scoped(new NativeClickHandlerFactory(adapterIdProvider, nativeAdProvider, stateProvider));
        Provider2 impressionHandlerProvider = ScopedProvider.scoped(new NativeImpressionHandlerFactory(adapterIdProvider, nativeAdProvider, stateProvider));
        Provider2 touchHandlerProvider = ScopedProvider.scoped(new NativeTouchHandlerFactory(adapterIdProvider, nativeAdProvider, stateProvider));
        Provider2 unloadHandlerProvider = ScopedProvider.scoped(new NativeUnloadHandlerFactory(nativeAdProvider, stateProvider));
        Provider2 viewHandlerProvider = ScopedProvider.scoped(new NativeViewHandlerFactory(component.contextProvider, stateProvider, assemblerFactory, nativeAdProvider));
        NativeStateConfigProvider stateConfigProvider = new NativeStateConfigProvider(stateModule, component.contextProvider, component.adConfigProvider);
        DeferredProvider.setDelegate(nativeAdProvider,
                ScopedProvider.scoped(new NativeAdFactory(adEventsFactory, root.executorProvider, stateProvider, mapperAdFactory, assemblerFactory, adTypeProvider, component.nativeAssetLoaderProvider, nativeClickHandlerProvider, impressionHandlerProvider, touchHandlerProvider, unloadHandlerProvider, viewHandlerProvider, stateConfigProvider, root.clickSignalSourceProvider,
                root.settingsProvider, component.contextProvider, assetsCacheProvider, appEventHandlerProvider, root.viewTrackerProvider)));
        // The adapter wrapper's listener must be an AdapterCallback; its emitters field receives
        // the bundle built next.
        AdapterCallback adapterCallback = (AdapterCallback) adapterHolder.listener;
        // Calling provide on each emitter provider obtains the emitters now, after the native ad
        // provider has its delegate.
        AdEmitters emitters = new AdEmitters((ImpressionEmitter) impressionEmitterProvider.provide(), (AdLoadEmitter) adLoadEmitterProvider.provide(), (OnceCloser) onceCloserProvider.provide(), (ClickEmitter) clickEmitterProvider.provide(),
                (AdOverlayEmitter) overlayEmitterProvider.provide(), component.adStatusEmitterProvider.provide(), (AdMetadataEmitter) metadataEmitterProvider.provide(), (NativeMediaEmitter) mediaEmitterProvider.provide(), (ShutdownEmitter) shutdownEmitterProvider.provide(),
                (FailureEmitter) failureEmitterProvider.provide());
        // The emitters are assigned while holding the callback's own monitor, so code that reads
        // them under the same lock sees the whole bundle.
        synchronized (adapterCallback) {
            adapterCallback.emitters = emitters;
        }
        // The emitters are stored on the callback before the presenter is obtained and returned.
        return (NativeAdPresenter) nativeAdProvider.provide();
    }

    @Override
    public final void initialize(LoadPair requestEvent, CacheProvider bundle, AdapterWrapper2 ph) throws ConfigException {
        try {
            // ph.adapter must be a MediationAdapter and ph.listener a RemoteCallback; the response
            // info is handed to the adapter before either load call.
            MediationAdapter builder = (MediationAdapter) ph.adapter;
            builder.setAdResponse(bundle.responseInfo);
            String adUnitId = bundle.adUnitId;
            // The adapter config is sent as its string form, while the ad unit id comes from the
            // cache entry and the ad request from the request event.
            String adString = bundle.adapterConfig.toString();
            AdRequestInfo adRequest = requestEvent.md.md.adRequest;

            // Clients below the flag's version use the call without native ad options.
            if (this.settings.clientVersion >= ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.rtbRenderVersionThreshold).intValue()) {
                // Worked example: if the flag reads 210, version 210 takes this branch and 209 the
                // one below; both branches wrap the context in an ObjectWrapper and pass a
                // ProxyCallback bound to this loader and ph, with ph.listener as the remote
                // callback.
                builder.loadNativeAdWithOptions(adUnitId, adString, adRequest, new ObjectWrapper<>(this.context), new ProxyCallback(this, ph), (RemoteCallback) ph.listener, requestEvent.md.md.nativeAdOptions);
            } else {
                builder.loadNativeAd(adUnitId, adString, adRequest, new ObjectWrapper<>(this.context), new ProxyCallback(this, ph), (RemoteCallback) ph.listener);
            }
        } catch (RemoteException e) {
            // Remote failures are rethrown as ConfigException, so callers deal with a single
            // checked type.
            throw new ConfigException(e);
        }
    }
}
