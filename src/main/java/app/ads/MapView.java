package app.ads;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * The entry set of a multimap's map view {@link WrappedAsMap} (Guava's
 * AbstractMapBasedMultimap.AsMap.AsMapEntries): each entry maps a key to its wrapped value
 * collection; removing an entry removes all values of that key from the multimap.
 */
public final class MapView<K, V> extends EntrySetView<K, V> {
    public final WrappedAsMap map;

    public MapView(WrappedAsMap map) {
        this.map = map;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Map.Entry<K, V>> iterator() {
        return (Iterator<Map.Entry<K, V>>) (Iterator<?>) new WrappedIterator(map);
    }

    @Override
    public boolean contains(@CheckForNull Object obj) {
        try {
            return map.submap.entrySet().contains(obj);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public boolean remove(@CheckForNull Object obj) {
        if (!contains(obj)) {
            return false;
        }
        map.remove(((Map.Entry<?, ?>) obj).getKey());
        return true;
    }
}
