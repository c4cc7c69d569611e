package app.ads;

/**
 * Keys under which a video cache entry is registered on its ad's web view. The page reads the key
 * back as "cachedSrc", and the video view takes a "cache:" source as a lookup of that entry.
 */
public final class CacheKeys {

    private CacheKeys() {
    }

    /** Returns the "cache:" key of url, or null when the url's digest can't be made. */
    public static String hashUrl(String url) {
        String digest = AdUtil.md5Hex(url);
        return digest == null ? null : "cache:" + digest;
    }
}
