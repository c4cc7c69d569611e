/*
 * Result handler for a native ad load. On success it links the loader's app event queue to the
 * loaded components, reports them to the listener, queues a load task on the holder's executor and
 * pings with the response. On failure it builds an error holder, notifies the failure callbacks,
 * queues a failure task, logs the error, marks the listener complete and pings with the error.
 */
package app.ads;

import app.util.ThreadUtils;

public final class NativeAdLoaderCallback implements ResultHandler {
    public final NativeAdLoaderHolder nativeAdLoader;
    public final AdLoadedListener adLoadedCallback;
    public final RequestInfoBuilder adRequestTracker;
    public final AdsCallback adsListener;

    public NativeAdLoaderCallback(NativeAdLoaderHolder nativeAdLoader, AdLoadedListener adLoadedListener, RequestInfoBuilder requestInfo, AdsCallback adsListener) {
        this.nativeAdLoader = nativeAdLoader;
        this.adLoadedCallback = adLoadedListener;
        this.adRequestTracker = requestInfo;
        this.adsListener = adsListener;
    }

    @Override
    public void onSuccess(Object obj) {
        ServiceComponents components = (ServiceComponents) obj;
        NativeAdLoaderHolder store = nativeAdLoader;
        // Holding the loader's lock makes the queue hand-off, callback, task queueing and ping one
        // step for any other code synchronized on the same loader.
        synchronized (store) {
            ConfigHolder8 configHolder8 = components.viewabilityTracker.configHolder;
            AppEventQueue extra = store.loaderConfig.appEventQueue;
            AdEventDispatcher lifecycleState = configHolder8.value;
            lifecycleState.appEventQueue = extra;
            adLoadedCallback.onLoaded(components);
            store.holder.getExecutor().execute(new AdLoadTask(this));
            if (adRequestTracker != null) {
                CuiPinger pinger = store.pinger;
                RequestInfoBuilder requestInfo = adRequestTracker;
                requestInfo.applyResponse(components.configProvider.response);
                requestInfo.setContentUrl(components.adRequest.contentUrl);
                // The ping's flag is true on this success path and false on the failure path.
                requestInfo.setLimitAdTracking(true);
                pinger.sendPing(requestInfo.build());
            }
        }
    }

    @Override
    public void onFailure(Throwable th) {
        // adsListener is later cast to AdRequestCallbacks, so it must be of that type.
        RequestHolder2 holder = ThreadUtils.createHolder(th, adsListener.get().event);
        ((AdRequestCallbacks) adsListener).callbacks.get().notify(new FailureEvent(holder));
        nativeAdLoader.holder.getExecutor().execute(new FailureTask(this, holder));
        ThreadUtils.logError(holder.errorCode, th, "NativeAdLoader.onFailure");
        adLoadedCallback.notifyComplete();
        RequestInfoBuilder requestInfo = adRequestTracker;
        if (requestInfo != null) {
            requestInfo.initialized(holder);
            requestInfo.setLimitAdTracking(false);
            nativeAdLoader.pinger.sendPing(requestInfo.build());
        }
    }
}
