package app.ads;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * The key set of a {@link MultiValueMap2} (Guava's AbstractMapBasedMultimap.KeySet): a view of
 * the backing map's keys in which removing a key through the iterator drops all of its values
 * from the multimap.
 */
public class MultimapContainer<K, V> extends MapKeySet<K, Collection<V>> {
    public final MultiValueMap2<K, V> multimap;

    public MultimapContainer(MultiValueMap2<K, V> multimap, Map<K, Collection<V>> map) {
        super(map);
        this.multimap = multimap;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<K> iterator() {
        return (Iterator<K>) (Iterator<?>) new KeyIterator(this, this.map.entrySet().iterator());
    }
}
