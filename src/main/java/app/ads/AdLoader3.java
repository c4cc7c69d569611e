/*
 * Loads an ad in two chained stages on the given executor: first a signal pair is obtained, then
 * CacheFetchHandler uses it to fetch the result. A pair already on the SignalRequest is used as
 * is. Otherwise the pair comes from the request's own result or, when the config flag is on, from
 * a cache-key pipeline whose LimitedSize failures ProcessingErrorMapper turns into a value.
 */
package app.ads;

import java.util.concurrent.Executor;
import app.util.ThreadUtils;

public final class AdLoader3<R extends AdResponseBase<AdT>, AdT extends ServiceComponents> implements AdRequestHandler2 {
    public final SignalMarker signalMarker;
    public final Executor executor;
    public final ResultHandler<Void> pendingFuture = new VoidResultHandler();

    public AdLoader3(SignalMarker signalMarker, Executor executor) {
        this.signalMarker = signalMarker;
        this.executor = executor;
    }

    @Override
    public final Object getDefault() {
        return null;
    }

    @Override
    public final Deferred handleRequest(AdRequestInfo requestInfo, AdLoadListener listener, Object signals) {
        return loadAd(requestInfo, listener, null);
    }

    public final Deferred<AdLoadResult<R, AdT>> loadAd(AdRequestInfo requestInfo, AdLoadListener<R> listener, R signals) {
        SignalRequest request = new SignalRequest<>(this.signalMarker, signals, this.executor);
        SignalPair signalPair = request.signalPair;
        Deferred signalFuture;
        if (signalPair == null) {
            Deferred pairFuture;
            if (!ConfigValues.FLAG.getValue().booleanValue()) {
                // With the flag off, the pair is stored back on the request before being wrapped
                // in an already completed future.
                pairFuture = ThreadUtils.immediateFuture(request.signalPair = new SignalPair(null, request.getResult()));
            } else {
                AdRequestPipeline pipeline = request.pipelineProvider.get();
                CacheConfig cacheConfig = ((AdConfigBase) request.signalMarker).cacheConfig;
                TaskChain chain = pipeline.transactionManager.start(PipelineTask.GET_CACHE_KEY, pipeline.bundleProvider.getBundle());
                ForwardingFuture2 cacheKeyFuture = chain.transformOn(new CacheKeyHolder(pipeline, cacheConfig), chain.context.executor).start();
                TrustlessTokenCallback tokenCallback = new TrustlessTokenCallback(pipeline);
                Executor pipelineExecutor = pipeline.executor;
                // The token callback runs on the pipeline executor when the cache-key future
                // completes, independently of the transform below.
                cacheKeyFuture.addListener(new ListenableCallbackRunner<>(cacheKeyFuture, tokenCallback), pipelineExecutor);
                pairFuture = ThreadUtils.catching(ThreadUtils.transform(TypedFuture.of(cacheKeyFuture), new AdResultMapper(request), request.executor), LimitedSize.class, new ProcessingErrorMapper(request), request.executor);
            }
            signalFuture = ThreadUtils.transform(pairFuture, SignalUnwrapper.INSTANCE, request.executor);
        } else {
            signalFuture = ThreadUtils.immediateFuture(signalPair);
        }

        // Catching Exception.class sends a failure from any earlier stage, signal lookup included,
        // to FallbackHandler instead of the caller.
        return ThreadUtils.catching(ThreadUtils.transformAsync(TypedFuture.of(signalFuture), new CacheFetchHandler(this, signals), this.executor), Exception.class, new FallbackHandler(), this.executor);
    }
}
