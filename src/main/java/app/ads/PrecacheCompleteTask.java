/*
 * Runnable that reports a finished precache by passing an event map for its cache entry to
 * CacheEntry2.dispatchEvent.
 */
package app.ads;

import java.util.HashMap;

public final class PrecacheCompleteTask implements Runnable {

    public final String src;

    public final String cachedSrc;

    public final int totalBytes;

    public final CacheEntry2 cacheEntry;

    public PrecacheCompleteTask(CacheEntry2 cacheEntry2, String str, String str2, int i) {
        this.cacheEntry = cacheEntry2;
        this.src = str;
        this.cachedSrc = str2;
        this.totalBytes = i;
    }

    @Override
    public final void run() {
        HashMap<String, String> map = new HashMap<>();
        map.put("event", "precacheComplete");
        map.put("src", this.src);
        map.put("cachedSrc", this.cachedSrc);
        // Map values are strings, so the byte count is sent as decimal text; for example, 2048
        // becomes "2048".
        map.put("totalBytes", Integer.toString(this.totalBytes));
        CacheEntry2.dispatchEvent(this.cacheEntry, map);
    }
}
