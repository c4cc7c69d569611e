package app.ads;

/**
 * The response cache of the request queue (Volley's Cache): the entries of earlier responses,
 * kept under their request's URL. The cache thread ({@link CacheDispatcher}) initializes it and
 * looks requests up in it; the network threads ({@link LoggerFunction}) store what they fetched.
 */
public interface RequestCache {
    /** Prepares the cache; called once on the cache thread before the first lookup. */
    void initialize();

    /** The entry stored under key, or null when there is none. */
    DownloadRecord get(String key);

    void put(String key, DownloadRecord entry);
}
