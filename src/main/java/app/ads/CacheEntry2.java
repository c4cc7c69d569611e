package app.ads;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import ads.debug.ActivityLauncher;

/**
 * A video cache of an ad view: stores the video at a URL ahead of playback and reports how that
 * went to the ad's page as "onPrecacheEvent" events. The view it reports to is held weakly, so a
 * cache never keeps a destroyed view alive.
 */
public abstract class CacheEntry2 {
    public final WeakReference<AdContext> contextRef;

    public CacheEntry2(AdContext adContext) {
        this.contextRef = new WeakReference<>(adContext);
    }

    /** Drops what is stored. */
    public abstract void flush();

    /** Stores the video at url; false when it was not stored. */
    public abstract boolean storeVideo(String url);

    /**
     * Stores the video at url. The other URLs the ad named for the same video go unused by
     * caches that store one source.
     */
    public boolean precache(String url, String[] urls) {
        return storeVideo(url);
    }

    /** Stores the video at url for the precache task that asked (PrecacheTask, in the background). */
    public boolean fetch(String url, String[] urls, PrecacheTask task) {
        return precache(url, urls);
    }

    /** Frees what the cache holds open; called when its view is destroyed. */
    public void release() {
    }

    /** Reports, on the main thread, that storing url (kept under cachedSrc) was given up. */
    public final void recordEvent(String url, String cachedSrc, String reason, String message) {
        Map<String, String> map = new HashMap<>();
        map.put("event", "precacheCanceled");
        map.put("src", url);
        if (cachedSrc != null) {
            map.put("cachedSrc", cachedSrc);
        }
        map.put("type", reason);
        if (message != null) {
            map.put("message", message);
        }
        ActivityLauncher.handler.post(() -> dispatchEvent(this, map));
    }

    /** Sends one precache event to the cache's view, if it still stands. */
    public static void dispatchEvent(CacheEntry2 cache, Map<String, String> event) {
        AdContext adContext = cache.contextRef.get();
        if (adContext != null) {
            adContext.logEvent("onPrecacheEvent", event);
        }
    }
}
