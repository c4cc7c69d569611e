package app.ads;

import ads.identifier.AdIdClient;

/**
 * The fallback of UrlHandlers.appendParameters when the advertising id can't be read: the URL then
 * goes on without an id (no info).
 */
public final class AdInfoFallback implements Function<Throwable, AdIdClient.Info> {
    public static final AdInfoFallback INSTANCE = new AdInfoFallback();

    private AdInfoFallback() {
    }

    @Override
    public AdIdClient.Info apply(Throwable failure) {
        return null;
    }
}
