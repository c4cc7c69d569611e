/*
 * Mutable settings holder that builds a new HttpFetcher on each create() call. Both timeouts
 * default to 8000, and every fetcher receives this config's single ParamsCache instance.
 */
package app.ads;

public final class HttpClientConfig implements app.ads.ValueSupplier
{
    public final ParamsCache connectionPool = new ParamsCache();
    public String userAgent;
    public int connectTimeout = 8000;
    public int readTimeout = 8000;
    public boolean followRedirects;
    public TransferObserver interceptor;

    @Override
    public final HttpFetcher create()
    {
        HttpFetcher fetcher = new HttpFetcher(userAgent, connectTimeout, readTimeout, followRedirects,
                           connectionPool, null, false);

        TransferObserver observer = interceptor;
        // The interceptor is optional; when it is null, the fetcher is returned with no observer
        // added.
        if (observer != null)
            fetcher.addObserver(observer);

        return fetcher;
    }
}
