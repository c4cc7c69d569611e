package app.ads;

/**
 * Pairs a service with its options. Both are fixed at construction. The options are the server's
 * response to the service's request; the first commit's readers take them as {@code response}
 * (ExperimentJsonHandler, AdRequestHandler).
 */
public final class LoadPair {
    public final ServiceHolder service;
    public final ServiceOptions response;

    public LoadPair(ServiceHolder service, ServiceOptions options) {
        this.service = service;
        this.response = options;
    }
}
