/*
 * Drives one ad request from input data to a parsed result: loadAd chooses a request source,
 * loadAdResponse turns a response event into a LoadPair, and withTimeout renders and parses that
 * LoadPair into T. Each stage is chained through the shared transactionManager under an
 * ErrorHolder tag and started at once. Flags read from ServiceRegistry2 switch the branches.
 * Request validation problems do not throw; they come back as failed futures carrying an
 * ErrorInfo.
 */
package app.ads;

import ads.debug.ActivityLauncher;
import ads.internal.AdServices;
import app.ads3.ExpiringQueryMap;
import app.futures.Preconditions;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class AdRequestPipeline<T> {
    
    public final RequestData requestParams;
    
    public final AdConfig2 adLoader;
    
    public final ScheduledPollTask transactionManager;
    
    public final SignalMaps configStore;
    
    public final Filter<Object, T> responseParser;
    
    public final FutureResult<Boolean> timeouts;
    
    /**
     * Not final: when set, loadAdResponse returns it at once instead of waiting on a response
     * event.
     */
    public LoadPair adResponse;
    
    public final SignalsProvider signalsProvider;
    
    public final AdRequestContext bundleProvider;
    
    public final Executor executor;
    
    public final ProviderChain serviceCallback;
    
    public final PendingRequestRegistry loggerSink;
    
    public final Deferred<LoadPair> loadAd() {
        // With neither a placement nor an ad size on the loader's request, the response comes from
        // the bundle provider rather than from stored request strings.
        if (adLoader.request.placement == null && adLoader.request.adSize == null) {
            return loadAdResponse(bundleProvider.loadBundle());
        }

        final ScheduledPollTask transactionManager = this.transactionManager;
        final ErrorHolder tag = ErrorHolder.SERVER_TRANSACTION;
        RequestData fetcher = this.requestParams;

        String placement = fetcher.requestInfo.request.placement;
        if (!TextUtils.isEmpty(placement) && ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.USE_CACHED_REQUEST).booleanValue()) {
            String key = RequestData.parseKey(placement);
            if (!TextUtils.isEmpty(key)) {
                ExpiringQueryMap queryMap = fetcher.queryStore.getQueryMap();
                String cachedRequest;
                // Lookup and removal share one lock, so a cached request is handed out only once;
                // a second load for the same key finds nothing.
                synchronized (queryMap) {
                    Pair pair = queryMap.entries.get(key);
                    if (pair != null) {
                        cachedRequest = (String) pair.second;
                        queryMap.entries.remove(key);
                    } else {
                        cachedRequest = null;
                    }
                }
                // An empty or missing cached value does not fail here; control falls through to
                // the ad size checks below.
                if (!TextUtils.isEmpty(cachedRequest)) {
                    return Preconditions.chainFuture(fetcher.createRequest(placement, fetcher.parseExtras(cachedRequest)), tag, transactionManager).start();
                }
            } else {
                // when event reporting is enabled
                // report that request was skipped due to error
                if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.REPORT_SKIPPED_REQUESTS).booleanValue()) {
                    fetcher.tracker.setSkipped(true);
                }
                // A placement whose key parses empty fails with code 15 before any ad size is
                // looked at.
                return Preconditions.chainFuture(new FailedFuture<>(new ErrorInfo(15, "Invalid ad string.")), tag, transactionManager).start();
            }
        }
        ParcelableStrings adSize = fetcher.requestInfo.request.adSize;
        if (adSize == null) {
            // track if reporting events
            if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.REPORT_SKIPPED_REQUESTS).booleanValue()) {
              fetcher.tracker.setSkipped(true);
            }
            // A missing ad size fails with code 14, the same result as a key mismatch below.
            return Preconditions.chainFuture(new FailedFuture<>(new ErrorInfo(14, "Mismatch request IDs.")), tag, transactionManager).start();
        }
        // Without ID verification the request is built from the pair as is: first names the
        // request and second supplies the extras.
        if (!ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.VERIFY_REQUEST_IDS).booleanValue()) {
            return Preconditions.chainFuture(fetcher.createRequest(adSize.first, fetcher.parseExtras(adSize.second)), tag, transactionManager).start();
        }
        String firstKey = RequestData.parseKey(adSize.first);
        String secondKey = RequestData.parseKey(adSize.second);
        // Example: if first and second both parse to key "k", entry "k" is dropped from the query
        // map and the request is built; an empty second key fails even when first parsed.
        if (!TextUtils.isEmpty(secondKey) && firstKey.equals(secondKey)) {
            ExpiringQueryMap queryMap = fetcher.queryStore.getQueryMap();
            synchronized (queryMap) {
                queryMap.entries.remove(firstKey);
            }
            return Preconditions.chainFuture(fetcher.createRequest(adSize.first, fetcher.parseExtras(adSize.second)), tag, transactionManager).start();
        }
        // report that request is skipped
        if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.REPORT_SKIPPED_REQUESTS).booleanValue()) {
            fetcher.tracker.setSkipped(true);
        }
        return Preconditions.chainFuture(new FailedFuture<>(new ErrorInfo(14, "Mismatch request IDs.")), tag, transactionManager).start();
    }
    
    /**
     * Takes the load through the RENDERER stage, runs ExperimentJsonHandler on the chain's
     * executor, then parses with responseParser. Unless DISABLE_RENDER_TIMEOUT is set, a limit is
     * added in whole seconds: a RENDER_TIMEOUT_SECONDS value of 30 gives 30 seconds.
     */
    public final Deferred<T> withTimeout(Deferred<LoadPair> loadFuture) {
        FutureChain chain = transactionManager.transform(ErrorHolder.RENDERER, loadFuture);
        ExperimentJsonHandler responseHandler = new ExperimentJsonHandler(this);
        chain = chain.transformOn(new HandlerFunction(responseHandler), chain.context.executor).map(responseParser);
        if (!ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.DISABLE_RENDER_TIMEOUT).booleanValue()) {
            chain = chain.withTimeout(ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.RENDER_TIMEOUT_SECONDS).intValue(), TimeUnit.SECONDS);
        }
        return chain.start();
    }
    
    public final Deferred<LoadPair> loadAdResponse(Deferred<ResponseEvent> future) {
        final ErrorHolder tag = ErrorHolder.SERVER_TRANSACTION;
        // A preset response skips both the cache connection and the given future, which is then
        // never read.
        LoadPair advertisementId = adResponse;
        if (advertisementId != null) {
            ScheduledPollTask adManagerService = transactionManager;
            return Preconditions.chainFuture(Preconditions.immediate(advertisementId), tag, adManagerService).start();
        }
        CacheManager cacheManager = AdServices.INSTANCE.configLoader;
        
        // Throwing null raises a NullPointerException, so a missing cache manager fails this call
        // directly rather than through a failed future.
        if (cacheManager == null) {
            throw null;
        }
        
        if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.CACHE_CONNECT_ENABLED).booleanValue()) {
            // Each load connects, cancels any pending disconnect and posts it again, so the
            // connection lasts until the delay passes after the latest load: with 10000 ms and
            // loads at 0 s and 4 s, disconnect runs at 14 s.
            synchronized (cacheManager.lock) {
                cacheManager.connect();
                ActivityLauncher.handler.removeCallbacks(cacheManager.disconnectTask);
                Handler handler = ActivityLauncher.handler;
                Runnable disconnectTask = cacheManager.disconnectTask;
                long longValue = ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.CACHE_DISCONNECT_DELAY_MS).longValue();
                handler.postDelayed(disconnectTask, longValue);
            }
        }
        
        FutureChain chain = transactionManager.transform(tag, future);
        final ProviderChain serviceCallback = this.serviceCallback;
        
        // Each ResponseEvent is handed to serviceCallback.collect, whose future becomes the
        // LoadPair result; the casts only change the generic type.
        return chain.transformOn(
                (Filter<ResponseEvent, Object>) event -> (Deferred<Object>) (Deferred) serviceCallback.collect(event),
                chain.context.executor).start();
    }

    public AdRequestPipeline(RequestData requestParams, AdConfig2 adLoader, ScheduledPollTask transactionManager,
                             SignalMaps configStore, Filter<Object, T> responseParser, FutureResult<Boolean> timeouts,
                             LoadPair adResponse, SignalsProvider signalsProvider, AdRequestContext bundleProvider,
                             Executor executor, ProviderChain serviceCallback, PendingRequestRegistry loggerSink) {
    
        this.requestParams = requestParams;
        this.adLoader = adLoader;
        this.transactionManager = transactionManager;
        this.configStore = configStore;
        this.responseParser = responseParser;
        this.timeouts = timeouts;
        this.adResponse = adResponse;
        this.signalsProvider = signalsProvider;
        this.bundleProvider = bundleProvider;
        this.executor = executor;
        this.serviceCallback = serviceCallback;
        this.loggerSink = loggerSink;
    }
}
