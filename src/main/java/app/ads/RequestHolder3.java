package app.ads;

/**
 * What one ad request's components are built from: the loaded request and response pair, the
 * cache provider of the response, and the request id (null when the request has none).
 */
public final class RequestHolder3 {
    public final LoadPair loadPair;
    public final CacheProvider cacheProvider;
    public final String requestId;

    public RequestHolder3(LoadPair loadPair, CacheProvider cacheProvider, String requestId) {
        this.loadPair = loadPair;
        this.cacheProvider = cacheProvider;
        this.requestId = requestId;
    }
}
