package app.ads;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * The values view of a map (Guava's Maps.Values): it reads through to the map, and removing a
 * value (through the iterator, as AbstractCollection's remove does) removes its entry from the map.
 */
public final class Values<K, V> extends AbstractCollection<V> {
    public final Map<K, V> map;

    public Values(Map<K, V> map) {
        this.map = Objects.requireNonNull(map);
    }

    @Override
    public final Iterator<V> iterator() {
        final Iterator<Map.Entry<K, V>> entries = this.map.entrySet().iterator();
        return new Iterator<V>() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public V next() {
                return entries.next().getValue();
            }

            @Override
            public void remove() {
                entries.remove();
            }
        };
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.containsValue(o);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }
}
