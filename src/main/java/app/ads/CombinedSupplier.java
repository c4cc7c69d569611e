package app.ads;

/**
 * Builds a new CombinedSignals on every get.
 */
public final class CombinedSupplier implements Supplier {
    public final Provider2<AdRequestFactory> first;
    public final Provider2<SignalsBridge> second;

    @Override
    public final Object get() {
        AdRequestFactory factory = this.first.provide();
        // second must be a SignalsProvider at runtime, or the cast throws.
        SignalsBridge bridge = ((SignalsProvider) second).bridge();
        return new CombinedSignals(factory, bridge);
    }

    public CombinedSupplier(Provider2<AdRequestFactory> first, Provider2<SignalsBridge> second) {
        this.first = first;
        this.second = second;
    }
}
