/*
 * Result handler that ignores failures and, on success, casts the result to AdWebView and gives it
 * the stored cache provider and header value.
 */
package app.ads;

public final class CompletionHandler implements ResultHandler {
    public final CacheProvider provider;
    public final HeaderValue headerValue;

    @Override
    public final void onFailure(Throwable th) {
    }

    /**
     * A result that is not an AdWebView makes the cast throw ClassCastException.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((AdWebView) obj).setAdInfo(this.provider, this.headerValue);
    }

    public CompletionHandler(CacheProvider cacheProvider, HeaderValue headerValue) {
        this.provider = cacheProvider;
        this.headerValue = headerValue;
    }
}
