/*
 * Video cache entry that stores nothing. storeVideo registers itself with the AdContext under the
 * hashed URL, logs a warning, records a "noop" event and reports failure; flush does nothing.
 */
package app.ads;

import ads.debug.AdLog;

public final class NoopVideoCache extends CacheEntry2 {

    public NoopVideoCache(AdContext adContext) {
        super(adContext);
    }

    @Override
    public final void flush() {
    }

    @Override  // CacheEntry2
    public final boolean storeVideo(String url) {
        String hashUrl = CacheKeys.hashUrl(url);
        AdContext adContext = this.contextRef.get();
        // Registration is skipped when contextRef yields no AdContext or the URL cannot be hashed;
        // the warning and event are still recorded.
        if (adContext != null && hashUrl != null) {
            adContext.register(hashUrl, this);
        }
        AdLog.warn("VideoStreamNoopCache is doing nothing.");
        recordEvent(url, hashUrl, "noop", "Noop cache is a noop.");
        // false tells callers the video was not stored.
        return false;
    }
}
