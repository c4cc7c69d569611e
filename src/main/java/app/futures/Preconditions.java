package app.futures;

import app.ads.Deferred;
import app.ads.FutureChain;
import app.ads.FutureChainBuilder;
import app.util.ThreadUtils;

/**
 * Starting points of the ad request pipeline's future chains (AdRequestPipeline): a chain of a
 * future under a tag of the chain builder, and a future already done with a value.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * The chain that starts with the future, logged under the tag by the builder. Raw, as the
     * pipeline hands on its chains: the value type is the caller's.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static FutureChain chainFuture(Deferred future, Object tag, FutureChainBuilder builder) {
        return builder.transform(tag, future);
    }

    /** A future done with the value. */
    public static <V> Deferred<V> immediate(V value) {
        return ThreadUtils.immediateFuture(value);
    }
}
