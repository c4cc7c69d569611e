package app.ads;

/**
 * Keeps the ad's video caches by key, and the ad response data they were made for.
 */
public interface CacheEntryStore {
    void register(String key, CacheEntry2 entry);

    CacheProvider getCacheProvider();
}
