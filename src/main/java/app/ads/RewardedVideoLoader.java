/*
 * Loads rewarded video ads. loadAd fills the shared request parameters and starts a fetch that
 * builds its processor through buildFetcher. The resulting Deferred is kept as pendingLoad, and
 * the caller's callback runs on the executor when it completes. Only one load may be pending at a
 * time; every rejected or failed start is recorded as an unsuccessful CUI event.
 */
package app.ads;

import android.content.Context;

import ads.debug.AdLog;
import app.util.ThreadUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import javax.annotation.concurrent.GuardedBy;

public final class RewardedVideoLoader implements AdLoadTask<RewardedAdResult> {
    @GuardedBy("this")
    public final AdRequestParams requestParams;
    @GuardedBy("this")
    public Deferred<RewardedAdResult> pendingLoad;
    public final Context context;
    public final Executor executor;
    public final Cache cache;
    public final AdRequestHandler2<AbstractAdFetcher, RewardedAdResult> fetcherBuilder;
    public final CuiPinger pinger;
    public final AdsComponent component;
    public final RequestComponents requestComponents;

    public RewardedVideoLoader(Context context, Executor executor, AdsComponent cuiSessionFactory, AdRequestHandler2<AbstractAdFetcher, RewardedAdResult> fetcherBuilder, Cache functionToIntCollectionAdapter, AdRequestParams adConfig, RequestComponents adRequestComponents) {
        this.context = context;
        this.executor = executor;
        this.component = cuiSessionFactory;
        this.fetcherBuilder = fetcherBuilder;
        this.cache = functionToIntCollectionAdapter;
        this.requestParams = adConfig;
        this.requestComponents = adRequestComponents;
        // The in-flight store comes from the component once, at construction, and is reused for
        // every ping.
        this.pinger = cuiSessionFactory.createInFlightStore();
    }

    /**
     * Called by the fetch for each request. The marker must be the RewardedRequestInfo created in
     * loadAd, and the component must be an AppModule, or the casts throw.
     */
    public final ProcessorBuilder buildFetcher(ListenerMarker listenerMarker) {
        RewardedRequestInfo request = (RewardedRequestInfo) listenerMarker;
        AppModule appModule = (AppModule) this.component;
        ProcessorBuilder builder = new ProcessorBuilder(appModule.context);
        AdBundleHolder adResponseLoader = new AdBundleHolder();
        adResponseLoader.context = this.context;
        adResponseLoader.adInfo = request.config;
        adResponseLoader.adRequest = this.requestComponents;
        // The writer carries this loader's context, the request's config and the shared request
        // components; the reader gets a fresh listener registry on each call.
        builder.writer = new BundleModule(adResponseLoader);
        ListenerRegistry3 registry = new ListenerRegistry3();
        builder.reader = new ModuleRegistry(registry);
        return builder;
    }

    @Override
    public final boolean canLoad() {
        throw null;
    }

    @Override
    public final synchronized boolean loadAd(AdRequestParams adRequestParcel, String adUnitId, RequestAdapter adLoaderInterface, LoadCallback<? super RewardedAdResult> adLoadCallback) {
        // The event may be null. In that case failures return false without pinging.
        CuiEvent cuiEvent = CuiEvent.create(this.context, 7, 5, adRequestParcel);
        if (adUnitId == null) {
            // A missing ad unit ID is reported on the executor through AdUnitErrorRunnable, and
            // the load is never started.
            AdLog.error("Ad unit ID should not be null for rewarded video ad.");
            this.executor.execute(new AdUnitErrorRunnable(this));
            if (cuiEvent == null) {
                return false;
            }
        } else {
            // A new load starts only when no earlier one is still pending.
            Future pending = this.pendingLoad;
            // A finished or never-started load lets a new one begin. A load still running falls
            // through to the failure path below.
            if (pending == null || pending.isDone()) {
                ThreadUtils.prepareForRequest(this.context, adRequestParcel.isTest);
                Flag<Boolean> flag = AdFlags.testRequestTracking;
                if (Singletons.instance.flags.get(flag).booleanValue() && adRequestParcel.isTest) {
                    // Test-state tracking turns on only when the flag is enabled and the request
                    // is marked as a test.
                    this.component.testState().setActive(true);
                }
                // requestParams is a single shared object mutated for each load. This is why it is
                // guarded by this and why loadAd is synchronized.
                AdRequestParams params = this.requestParams;
                params.adUnitId = adUnitId;
                // The rewarded size uses the fixed name "reward_mb" with zero width and height.
                params.adSize = new SizeParcel("reward_mb", 0, 0, true, 0, 0, null, false, false, false, false, false, false,
                        false, false);
                params.request = adRequestParcel;
                AdRequestConfig config = params.build();
                RewardedRequestInfo requestInfo = new RewardedRequestInfo(null);
                requestInfo.config = config;
                requestInfo.extras = null;
                Deferred<RewardedAdResult> future = fetcherBuilder.fetch(new FetchRequest(requestInfo, null), this::buildFetcher, null);
                // Storing the future before adding the listener means a concurrent loadAd sees
                // this load as pending.
                this.pendingLoad = future;
                LoadResultCallback callback = new LoadResultCallback(this, adLoadCallback, cuiEvent, requestInfo);
                // The callback runs on the executor, not on the thread that completes the future.
                future.addListener(new ListenableCallbackRunner<>(future, callback), this.executor);
                return true;
            }
            if (cuiEvent == null) {
                return false;
            }
        }
        // Every rejected path that has an event marks it failed and pings it before returning
        // false.
        cuiEvent.setSuccess(false);
        this.pinger.ping(cuiEvent.finish());
        return false;
    }
}
