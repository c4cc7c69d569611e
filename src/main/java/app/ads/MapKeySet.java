/*
 * Set view over a map's keys. Membership, size and emptiness are read from the map each time and
 * iteration uses the map's key set, so later changes to the map show through.
 */
package app.ads;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public class MapKeySet<K, V> extends DelegatingSet<K> {
    public final Map<K, V> map;

    public MapKeySet(Map<K, V> map2) {
        if (map2 != null) {
            this.map = map2;
            return;
        }
        // A null map throws NullPointerException here, so map is never null after construction.
        throw null;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public Iterator<K> iterator() {
        return this.map.keySet().iterator();
    }
}
