/*
 * Creates and loads rewarded ads through an RTB adapter. createAd builds an AdShower and a
 * per-request AppGraph, then gives the graph's listener sets to the adapter's rewarded listener
 * and returns the graph's rewarded ad. initialize configures the adapter and asks it to load from
 * the bid response, as either a rewarded interstitial or a plain rewarded ad.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import ads.debug.AdLog;

public final class RewardedRtbAdCreator implements AdCreatorFactory {
    public final Context context;
    public final ServiceFactory7 adFactory;

    public RewardedRtbAdCreator(Context context, ServiceFactory7 adFactory) {
        this.context = context;
        this.adFactory = adFactory;
    }

    @Override
    public final Object createAd(LoadPair requestEvent, CacheProvider cacheProvider, AdapterWrapper2 adapterWrapper) {
        // The AdShower is made before the graph because the graph's holder module needs it; it
        // then gets the graph's signals observer, so the link runs both ways in this order.
        AdShower adHolder = new AdShower(cacheProvider, (RtbAdapter) adapterWrapper.adapter, true);
        ServiceFactory7 serviceFactory = this.adFactory;
        RequestHolder3 loadPair = new RequestHolder3(requestEvent, cacheProvider, adapterWrapper.adapterId);
        // The factory is cast to RequestHolder3 to reach its module and parent component; a
        // factory of another class fails here with ClassCastException.
        RequestHolder3 requestHolder = (RequestHolder3) serviceFactory;
        AppGraph graph = new AppGraph(requestHolder.module, requestHolder.parentComponent, loadPair,
                new AdapterHolderModule(adHolder));
        adHolder.listener = graph.signalsObserver();
        RewardedAdListener listener = (RewardedAdListener) adapterWrapper.listener;
        // Eleven listener sets: all come from the new graph except the ad metadata listeners,
        // which come from its parent component.
        RewardedListenerBundle listenerBundle = new RewardedListenerBundle(graph.clickListeners.do__6(),
                graph.adListeners.do__6(), graph.impressionListeners.do__6(), graph.loadListeners.do__6(),
                graph.rewardListeners.do__6(), graph.appEventListeners.do__6(),
                graph.parentComponent.adMetadataListeners.do__6(), graph.videoListeners.do__6(),
                graph.metadataListeners.do__6(), graph.paidEventListeners.do__6(),
                graph.lifecycleListeners.do__6());
        // Assigned while holding the listener's monitor, so code that synchronizes on the listener
        // sees the assignment.
        synchronized (listener) {
            listener.listenerBundle = listenerBundle;
        }
        return graph.rewardedAd();
    }

    @Override
    public final void initialize(LoadPair requestEvent, CacheProvider cacheProvider, AdapterWrapper2 adapterWrapper) {
        try {
            ((RtbAdapter) adapterWrapper.adapter).setAdapterConfig(cacheProvider.adapterConfig);
            // Format type 3 picks the rewarded interstitial load; any other type falls through to
            // a plain rewarded load with the same arguments.
            if (requestEvent.requestTarget.request.format.type == 3) {
                RtbAdapter adapter = (RtbAdapter) adapterWrapper.adapter;
                String bidResponse = cacheProvider.bidResponse;
                String adConfig = cacheProvider.adConfig.toString();
                AdRequestParams requestParams = requestEvent.service.holder.request;
                Context context = this.context;
                // The adapter receives the context wrapped in an ObjectWrapper, a
                // CallbackForwarder over the wrapper, and the wrapper's listener as its remote
                // callback.
                adapter.loadRewardedInterstitialAd(bidResponse, adConfig, requestParams, new ObjectWrapper<>(context),
                        new CallbackForwarder(adapterWrapper), (RemoteCallback) adapterWrapper.listener);
                return;
            }
            RtbAdapter adapter = (RtbAdapter) adapterWrapper.adapter;
            String bidResponse = cacheProvider.bidResponse;
            String adConfig = cacheProvider.adConfig.toString();
            AdRequestParams requestParams = requestEvent.service.holder.request;
            Context context = this.context;
            adapter.loadRewardedAd(bidResponse, adConfig, requestParams, new ObjectWrapper<>(context),
                    new CallbackForwarder(adapterWrapper), (RemoteCallback) adapterWrapper.listener);
        } catch (RemoteException e) {
            // A RemoteException from either call is only logged, and initialize returns normally.
            AdLog.warnWithThrowable("Remote exception loading a rewarded RTB ad", e);
        }
    }
}
