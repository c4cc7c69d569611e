package app.ads;

import app.util.ThreadUtils;

/**
 * Runs a plain function as a step of a future chain (FutureChain steps are Filters): the result is
 * handed on as a completed future, and whatever the function throws fails the chain. The ad
 * request pipeline's render step uses it for the response handler (AdRequestPipeline.withTimeout).
 */
public final class HandlerFunction implements Filter {
    public final Transformer function;

    public HandlerFunction(Transformer function) {
        this.function = function;
    }

    @Override
    public final Deferred apply(Object input) {
        return ThreadUtils.immediateFuture(this.function.apply(input));
    }
}
