package app.ads;

import java.util.Collections;
import java.util.Map;

/**
 * The base of the map providers (Dagger's AbstractMapFactory): it keeps the providers of the
 * map's values by key, unmodifiable; a subclass builds the map from them on provide().
 */
public abstract class MapBuilderBase<K, V, V2> implements Provider2<Map<K, V2>> {
    public final Map<K, Provider2<V>> providers;

    public MapBuilderBase(Map<K, Provider2<V>> map) {
        this.providers = Collections.unmodifiableMap(map);
    }
}
