package app.ads;

import org.json.JSONObject;

/**
 * The JSON answer together with the cache entry it was combined with.
 */
public final class JsonCacheResult {
    public final JSONObject json;
    public final CacheEntry cacheEntry;

    public JsonCacheResult(JSONObject json, CacheEntry cacheEntry) {
        this.json = json;
        this.cacheEntry = cacheEntry;
    }
}
