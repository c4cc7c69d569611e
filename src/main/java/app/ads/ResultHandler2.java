/*
 * Handles a FilterState while holding the AdLoader's monitor. It marks the loader cancelled and
 * copies in the pipeline's result. Then, depending on whether the loader is already claimed, it
 * either runs the request initializer now or returns a ClaimedResult instead.
 */
package app.ads;

import app.util.AdUtils;

public final class ResultHandler2 implements Filter {
    public final AdLoader holder;
    public final LoaderPipeline loaderPipeline;
    public final RequestInitializer requestInitializer;
    public final ExecutorProvider4 executorProvider;

    @Override
    public final Deferred apply(Object input) {
        AdLoader holder = this.holder;
        LoaderPipeline loaderPipeline = this.loaderPipeline;
        RequestInitializer requestInitializer = this.requestInitializer;
        ExecutorProvider4 executorProvider = this.executorProvider;
        FilterState state = (FilterState) input;
        // Setting cancelled and reading claimed under the same lock makes them one atomic step for
        // any code that synchronizes on this AdLoader.
        synchronized (holder) {
            holder.cancelled = true;
            // The pipeline's result is copied into the state before either branch uses it. The
            // pipeline must be an AdLoader7, or the cast throws.
            state.result = ((AdLoader7) loaderPipeline.pipeline).result;
            if (!holder.claimed) {
                RequestToken token = executorProvider.getCallbackScheduler();
                RequestInitializerImpl initializer = (RequestInitializerImpl) requestInitializer;
                initializer.execute(token, state);
                // In the unclaimed case, the initializer is executed here with the callback
                // scheduler token, and the returned future completes with null.
                return AdUtils.immediateFuture(null);
            } else {
                // In the claimed case, nothing is executed here; the state and the executor
                // provider are passed on inside a ClaimedResult.
                return AdUtils.immediateFuture(new ClaimedResult<>(state, executorProvider));
            }
        }
    }

    public ResultHandler2(AdLoader holder, LoaderPipeline loaderPipeline, RequestInitializer requestInitializer, ExecutorProvider4 executorProvider) {
        this.holder = holder;
        this.loaderPipeline = loaderPipeline;
        this.requestInitializer = requestInitializer;
        this.executorProvider = executorProvider;
    }
}
