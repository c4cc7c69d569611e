/*
 * Starts interstitial ad loads, at most one at a time. load refuses a null ad unit id or a call
 * while the last load is unfinished, sending a ping where ping info exists. Otherwise it fills the
 * shared request builder and builds a LoadChain whose listener registry sends events to the
 * signals store and, in one branch, the publisher cache. It then starts the pipeline with a
 * timeout and keeps the future in pendingLoad for isLoading.
 */
package app.ads;

import android.content.Context;

import ads.debug.AdLog;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import javax.annotation.concurrent.GuardedBy;

public final class InterstitialLoader implements Loader<InterstitialAdResult> {
    public final Store2 signals;
    public final Executor executor;
    public final Context context;
    public final Cache publisherIds;
    public final AdComponent adConfig;
    public final CuiPinger logger;
    /**
     * Not set by the constructor; each load passes its current value to FormatterModule, null
     * included.
     */
    public ProcessorRegistry adFormatter;
    /**
     * Shared by all loads and overwritten in place by each one, hence guarded by this.
     */
    @GuardedBy("this")
    public final AdRequestParams requestBuilder;
    /**
     * The latest load future; null or done means no load is running.
     */
    @GuardedBy("this")
    public Deferred<InterstitialAdResult> pendingLoad;

    public InterstitialLoader(Context context, Executor executor, AdComponent adConfig, Store2 signals, Cache publisherIds,
                              AdRequestParams requestBuilder) {
        this.context = context;
        this.executor = executor;
        this.adConfig = adConfig;
        this.signals = signals;
        this.requestBuilder = requestBuilder;
        this.publisherIds = publisherIds;
        this.logger = adConfig.getLogger();
    }

    /**
     * Synchronized so the isLoading check and the assignment of pendingLoad cannot interleave
     * between two callers.
     */
    @Override
    public final synchronized boolean load(AdRequestParams adRequest, String adId, LoadParams adResponse, LoadCallback<? super InterstitialAdResult> listener) {

        // Ping info is built before the checks so refused calls are logged too; a null result just
        // skips the ping.
        RequestInfoBuilder baseInfo = RequestInfoBuilder.create(this.context, 7, 4, adRequest);

        if (adId == null) {
            AdLog.error("Ad unit ID should not be null for interstitial ad.");
            this.executor.execute(new ActionRunner(this));
            if (baseInfo != null) {
                CuiPinger logger = this.logger;
                baseInfo.setLimitAdTracking(false);
                logger.sendPing(baseInfo.build());
            }
            return false;
        } else if (this.isLoading()) {
            if (baseInfo != null) {
                CuiPinger logger2 = this.logger;
                baseInfo.setLimitAdTracking(false);
                logger2.sendPing(baseInfo.build());
            }
            return false;
        } else {
            // Test mode needs both the flag and a request marked as test.
            if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.testModeFlag).booleanValue() && adRequest.isTest) {
                this.adConfig.getSettings().setEnabled(true);
            }

            AdRequestParams requestParams = this.requestBuilder;
            requestParams.adUnitId = adId;
            requestParams.adSize = ((AdapterWrapper) adResponse).adSize;
            requestParams.requestParcel = adRequest;
            AdConfig2 adInfo = requestParams.build();

            final LoadChain loadChain;
            // With this flag on, the signals store gets only close and completion listeners and
            // the publisher cache gets none; otherwise nine listener types go to the store.
            if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.reducedListenersFlag).booleanValue()) {
                LoaderBuilder builder = this.adConfig.newBuilder();
                AdBundleHolder bundleHolder = new AdBundleHolder();
                bundleHolder.context = this.context;
                bundleHolder.adInfo = adInfo;
                builder.contentFactory = new ContentModule(bundleHolder);
                ListenerRegistry3 listenerRegistry = new ListenerRegistry3();
                listenerRegistry.addCloseListener(this.signals, this.executor);
                listenerRegistry.addCompletionListener(this.signals, this.executor);
                builder.adSource = new ModuleRegistry(listenerRegistry);
                builder.formatter = new FormatterModule(this.adFormatter);
                loadChain = builder.build();
            } else {
                ListenerRegistry3 listenerRegistry = new ListenerRegistry3();
                // The publisher cache is optional; when present it gets a FutureAdapter plus load
                // and error listeners.
                if (this.publisherIds != null) {
                    listenerRegistry.loadListeners.add(new FutureAdapter<>(this.publisherIds, this.executor));
                    listenerRegistry.addLoadListener(this.publisherIds, this.executor);
                    listenerRegistry.addErrorListener(this.publisherIds, this.executor);
                }
                LoaderBuilder builder = this.adConfig.newBuilder();
                AdBundleHolder bundleHolder = new AdBundleHolder();
                bundleHolder.context = this.context;
                bundleHolder.adInfo = adInfo;
                builder.contentFactory = new ContentModule(bundleHolder);
                listenerRegistry.addCloseListener(this.signals, this.executor);
                listenerRegistry.addImpressionListener(this.signals, this.executor);
                listenerRegistry.addLoadListener(this.signals, this.executor);
                listenerRegistry.addErrorListener(this.signals, this.executor);
                listenerRegistry.addReadyListener(this.signals, this.executor);
                listenerRegistry.addValidationListener(this.signals, this.executor);
                listenerRegistry.addCompletionListener(this.signals, this.executor);
                listenerRegistry.addValueSinkListener(this.signals, this.executor);
                listenerRegistry.addLifecycleListener(this.signals, this.executor);
                builder.adSource = new ModuleRegistry(listenerRegistry);
                builder.formatter = new FormatterModule(this.adFormatter);
                loadChain = builder.build();
            }

            final AdRequestPipeline<InterstitialAdResult> pipeline = loadChain.start();
            Deferred loadTask = pipeline.withTimeout(pipeline.loadAd());

            // Stored before the completion listener is attached below, so later calls see this
            // load as running until the timed future is done.
            this.pendingLoad = loadTask;

            ((ForwardingFuture2) loadTask).delegate.addListener(new ListenableCallbackRunner<>(loadTask, new LoadCompletionHandler(this, listener, baseInfo, loadChain)), this.executor);

            // True only means the load started; LoadCompletionHandler delivers the outcome to
            // listener on the executor when the future completes.
            return true;
        }
    }

    @Override
    public final boolean isLoading() {
        Future pendingLoad = this.pendingLoad;
        return pendingLoad != null && !pendingLoad.isDone();
    }
}
