package app.ads;

/**
 * Loads ads of type {@code AdT} for a request.
 */
public interface AdLoader6<AdT> {

    /**
     * Starts loading an ad for the given request.
     *
     * @return the pending ad
     */
    Deferred<AdT> loadAd(LoadPair loadData, CacheProvider session);

    /**
     * Tells whether an ad can be loaded for the given request.
     */
    boolean isLoadable(LoadPair loadData, CacheProvider session);
}
