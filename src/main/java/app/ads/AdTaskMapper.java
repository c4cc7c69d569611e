/*
 * Builds banner ad components from the AdComponentGraph held as source and ignores the apply
 * argument. It takes the transaction and config from the request module, and the click source,
 * impression source and state tracker from providers. It assembles a listener set and an event
 * emitter, then combines these with the view parameters and an EventReporter into a
 * BannerAdComponents.
 */
package app.ads;

import android.view.View;

import app.util.ThreadUtils;

public final class AdTaskMapper implements Function {
    public final AbstractWrapper source;

    public AdTaskMapper(AbstractWrapper abstractWrapper) {
        this.source = abstractWrapper;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast fails with ClassCastException unless source is an AdComponentGraph.
        AdComponentGraph graph = (AdComponentGraph) this.source;
        LoadPair transaction = graph.requestModule.transaction;
        // checkNotNull throws here, before any component is built, if the transaction or config is
        // missing.
        ThreadUtils.checkNotNull(transaction);
        CacheProvider cacheProvider = graph.requestModule.config;
        ThreadUtils.checkNotNull(cacheProvider);
        ClickEventSource clickSource = graph.clickSourceProvider.getValue();
        ImpressionEventSource impressionSource = graph.impressionSourceProvider.getValue();
        Callback4 callback4 = graph.appGraph.appModule.callback;
        CacheProvider cacheProvider2 = graph.requestModule.config;
        ThreadUtils.checkNotNull(cacheProvider2);
        String adUnitId = graph.requestModule.adUnitId;
        PendingRequestRegistry registry = graph.appGraph.pendingRequestRegistryProvider.getValue();
        ResponseMeta responseMeta = graph.requestModule.getResponseMeta();
        ResponseInfoBuilder responseInfo = new ResponseInfoBuilder(cacheProvider2, adUnitId, registry, responseMeta);
        AdStateTracker stateTracker = graph.stateTrackerProvider.getValue();
        // The listener set holds the module's default listeners plus the load listener, wrapped in
        // a FutureAdapter that runs on the default dispatcher.
        ListenerSetBuilder builder = ListenerSet.builder(2);
        builder.addAll(graph.appGraph.appModule.defaultListeners);
        LoadListener loadListener = graph.appGraph.loadListenerProvider.getValue();
        TaskExecutor taskExecutor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(taskExecutor);
        builder.add(new FutureAdapter<>(loadListener, taskExecutor));
        ListenerSet listenerSet = builder.build();
        LoadEventEmitter eventEmitter = new LoadEventEmitter(listenerSet);
        AdComponents components = new AdComponents(transaction, cacheProvider, clickSource, impressionSource, callback4, responseInfo, stateTracker, eventEmitter);
        AdViewModule params = graph.viewParams;
        View view = params.view;
        AdWebView adWebView = params.webView;
        SizeParser sizeParser = params.sizeParser;
        int flags = params.flags;
        boolean clickable = params.clickable;
        boolean visible = params.visible;
        RequestBuilder8 requestBuilder8 = graph.adGraph.requestBuilderProvider.getValue();
        // The transaction and config are read and checked again for each component that takes
        // them.
        LoadPair transaction2 = graph.requestModule.transaction;
        ThreadUtils.checkNotNull(transaction2);
        AdWebView2 webView2 = graph.adGraph.webViewProvider.getValue();
        EventReporter reporter = new EventReporter(requestBuilder8, transaction2, webView2);
        return new BannerAdComponents(components, view, adWebView, sizeParser, flags, clickable, visible, reporter);
    }
}
