package app.ads;

/**
 * The last fallback of UrlHandlers.appendParameters: when adding the advertising id fails, the URL
 * goes on as it was before.
 */
public final class UrlFallback implements Function<Throwable, String> {
    public final String url;

    public UrlFallback(String url) {
        this.url = url;
    }

    @Override
    public String apply(Throwable failure) {
        return this.url;
    }
}
