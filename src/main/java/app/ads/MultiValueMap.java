package app.ads;

import java.util.Collection;
import java.util.Map;

/** A map from keys to several values each (Guava's Multimap), seen through its map view. */
public interface MultiValueMap<K, V> {
    /** Each key with the collection of its values; the view reads through to the multimap. */
    Map<K, Collection<V>> asMap();
}
