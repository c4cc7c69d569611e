package app.ads;

/**
 * Pairs a service with its options. Both are fixed at construction.
 */
public final class LoadPair {
    public final ServiceHolder service;
    public final ServiceOptions options;

    public LoadPair(ServiceHolder service, ServiceOptions options) {
        this.service = service;
        this.options = options;
    }
}
