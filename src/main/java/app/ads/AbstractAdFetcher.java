/*
 * Ad fetcher base whose get must return an AdRequestPipeline of AdFetchResult.
 */
package app.ads;

public abstract class AbstractAdFetcher implements Supplier2<AdFetchResult> {

    @Override
    public abstract AdRequestPipeline<AdFetchResult> get();
}
