package app.ads;

import java.util.LinkedHashMap;

import app.util.ThreadUtils;

/**
 * The builder of a map of providers (Dagger's AbstractMapFactory.Builder): the entries, keyed and
 * kept in the order they are put, sized for the number of entries the component declares. V2 is
 * the value type of the map the built factory provides.
 */
public abstract class SizedCacheBase<K, V, V2> {
    public final LinkedHashMap<K, Provider2<V>> map;

    public SizedCacheBase(int size) {
        this.map = new LinkedHashMap<>(ThreadUtils.capacityFor(size));
    }
}
