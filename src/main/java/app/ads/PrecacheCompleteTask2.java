/*
 * Runnable that reports a finished precache. When run, it builds a new string map with the event
 * name "precacheComplete", the source URL, the cached source and the total duration, and passes
 * that map with its stored entry to CacheEntry2.dispatchEvent.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;

public final class PrecacheCompleteTask2 implements Runnable {
    public final long totalDuration;
    public final String src;
    public final String cachedSrc;
    public final CacheEntry2 cache;

    public PrecacheCompleteTask2(CacheEntry2 cacheEntry, String str, String str2, long j) {
        this.cache = cacheEntry;
        this.src = str;
        this.cachedSrc = str2;
        this.totalDuration = j;
    }

    @Override
    public final void run() {
        Map<String, String> map = new HashMap<>();
        map.put("event", "precacheComplete");
        map.put("src", this.src);
        map.put("cachedSrc", this.cachedSrc);
        // The duration is sent as its decimal string, so 15000 becomes "15000".
        map.put("totalDuration", Long.toString(this.totalDuration));
        CacheEntry2.dispatchEvent(this.cache, map);
    }
}
