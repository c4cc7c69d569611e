package app.ads;

/**
 * Builds ads from load metadata, a cache provider and an adapter wrapper. Both methods may throw
 * ConfigException.
 */
public interface AdCreatorFactory<AdT, AdapterT, ListenerT extends AdListener3> {

  void initialize(LoadPair loadPair, CacheProvider cacheProvider,
                  AdapterWrapper2<AdapterT, ListenerT> wrapper) throws ConfigException;

  AdT createAd(
      LoadPair metadata,
      CacheProvider oldAdsCache,
      AdapterWrapper2<AdapterT, ListenerT> wrapper)
      throws ErrorInfo, ConfigException;
}
