/*
 * Filter that takes a ResponseEvent, stamps it with the stored CacheConfig, and starts signal
 * loading through the pipeline's SignalsProvider. It returns the Deferred that load produces.
 */
package app.ads;

public final class SignalApplier implements Filter {
    public final CacheConfig nativeConfig;
    public final AdRequestPipeline owner;

    public SignalApplier(AdRequestPipeline adRequestPipeline, CacheConfig cacheConfig) {
        this.owner = adRequestPipeline;
        this.nativeConfig = cacheConfig;
    }

    @Override
    public final Deferred apply(Object obj) {
        AdRequestPipeline adRequestPipeline = this.owner;
        CacheConfig cacheConfig = this.nativeConfig;
        ResponseEvent responseEvent = (ResponseEvent) obj;
        // A null pipeline reaches throw null, which raises NullPointerException.
        if (adRequestPipeline != null) {
            // cacheConfig is set before the NativeConfiguration is built from the same event.
            responseEvent.cacheConfig = cacheConfig;
            SignalsProvider signalsProvider = adRequestPipeline.signalsProvider;
            NativeConfiguration configuration = new NativeConfiguration(responseEvent);
            PipelineState state = signalsProvider.state;
            // load receives a OnceExecutor over the provider's state and a SignalsCallback bound
            // to the same provider.
            return signalsProvider.load(responseEvent, new OnceExecutor(state), new SignalsCallback(signalsProvider), configuration);
        }
        throw null;
    }
}
