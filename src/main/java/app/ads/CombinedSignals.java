package app.ads;

/**
 * The request factory and the signals bridge, provided together (CombinedSupplier).
 */
public final class CombinedSignals {
    public final AdRequestFactory factory;
    public final SignalsBridge bridge;

    public CombinedSignals(AdRequestFactory factory, SignalsBridge bridge) {
        this.factory = factory;
        this.bridge = bridge;
    }
}
