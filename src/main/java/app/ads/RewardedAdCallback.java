/*
 * Result handler for one rewarded ad load that works on the RewardedVideoLoader's shared state
 * under that loader's lock. onSuccess installs the loader's request factory as the components'
 * cache, hands the components to the response handler, schedules a refresh, clears the factory
 * and, if a RequestInfoBuilder was given, sends a ping. onFailure routes the error to the current
 * fetcher or to pending callbacks, logs it, pings, then finishes the request.
 */
package app.ads;

import app.util.ThreadUtils;

public final class RewardedAdCallback implements ResultHandler {
    public final RewardedVideoLoader loader;
    public final ResponseHandler request;
    public final RequestInfoBuilder requestInfoBuilder;
    public final AdListenerHolder listener;

    @Override
    public final void onSuccess(Object result) {
        // The result must be a RewardedAdComponents. Anything else throws ClassCastException
        // before the lock is taken.
        ServiceComponents components = (RewardedAdComponents) result;
        synchronized (this.loader) {
            ConfigHolder8 config = components.viewabilityTracker.configHolder;
            Cache cache = this.loader.adRequestFactory;
            config.value.cache = cache;
            this.request.handle(components);
            // refresh is handed to the loader's executor, while clear is called directly on this
            // thread right after.
            this.loader.executor.execute(this.loader.adRequestFactory::refresh);
            this.loader.adRequestFactory.clear();
            if (this.requestInfoBuilder != null) {
                CuiPinger inFlightStore = this.loader.inFlightStore;
                RequestInfoBuilder oldSessionInfo = this.requestInfoBuilder;
                oldSessionInfo.applyResponse(components.configProvider.response);
                oldSessionInfo.setContentUrl(components.clock.contentUrl);
                // The ping carries true on this path and false from onFailure.
                oldSessionInfo.setLimitAdTracking(true);
                inFlightStore.sendPing(oldSessionInfo.build());
            }
        }
    }

    public RewardedAdCallback(
            RewardedVideoLoader loader,
            ResponseHandler request,
            RequestInfoBuilder requestInfoBuilder,
            AdListenerHolder listener
    ) {
        this.loader = loader;
        this.request = request;
        this.requestInfoBuilder = requestInfoBuilder;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Throwable error) {
        // The fetcher is read before the lock is taken. A null fetcher means there is no request
        // info, so the holder is built with null.
        AbstractAdFetcher fetcher = loader.requestBuilder.currentFetcher();
        RequestHolder2 holder;
        if (fetcher == null) {
            holder = ThreadUtils.buildHolder(error, null);
        } else {
            holder = ThreadUtils.buildHolder(error, fetcher.getRequest().info);
        }

        synchronized (loader) {
            if (fetcher != null) {
                ((GenericFetcher) fetcher).gate.getExecutor().dispatch(new ResultTask(holder));
                loader.executor.execute(new ErrorRunnable(this, holder));
            } else {
                loader.adRequestFactory.notifyError(holder);
                loader.createResponse(listener).getSession().getCallbacks().pending.dispatch(AdEventListener3::onAdClosed);
            }

            ThreadUtils.logError(holder.requestId, error, "RewardedAdLoader.onFailure");
            if (this.requestInfoBuilder != null) {
                CuiPinger inFlightStore = this.loader.inFlightStore;
                RequestInfoBuilder oldSessionInfoToModify = this.requestInfoBuilder;
                oldSessionInfoToModify.applyBinderInfo(holder);
                oldSessionInfoToModify.setLimitAdTracking(false);
                inFlightStore.sendPing(oldSessionInfoToModify.build());
            }

            // finish is the last step under the lock, after the log and the ping.
            request.finish();
        }
    }
}
