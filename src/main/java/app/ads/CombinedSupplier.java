/*
 * Provider that, on every provide call, asks first for an AdRequestFactory and then second for a
 * SignalsBridge, and returns a new CombinedSignals built from both.
 */
package app.ads;

public final class CombinedSupplier implements Provider2 {
    public final Provider2<AdRequestFactory> first;
    public final Provider2<SignalsBridge> second;

    @Override
    public final Object provide() {
        AdRequestFactory factory = this.first.provide();
        SignalsBridge bridge = second.provide();
        return new CombinedSignals(factory, bridge);
    }

    public CombinedSupplier(Provider2<AdRequestFactory> first, Provider2<SignalsBridge> second) {
        this.first = first;
        this.second = second;
    }
}
