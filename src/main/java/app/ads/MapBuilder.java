package app.ads;

/**
 * The builder of a map of providers that is provided as it stands (Dagger's
 * MapProviderFactory.Builder, the one MutableMapWrapper.create hands out): the entries, keyed and
 * kept in the order they are put.
 */
public final class MapBuilder<K, V> extends SizedCacheBase<K, V, Provider2<V>> {
    /** MutableMapWrapper.create passes no size: the map starts small and grows as entries are put. */
    public MapBuilder() {
        super(0);
    }
}
