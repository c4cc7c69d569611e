package app.ads;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Iterates over every value of a multimap, key after key. remove() drops the value from the
 * multimap, and the key too once its last value is gone.
 */
public final class MultimapValueIterator<K, V> implements Iterator<V> {
    public final MultiValueMap2<K, V> owner;
    public final Iterator<Map.Entry<K, Collection<V>>> keyIterator;
    public Collection<V> collection;
    public Iterator<V> valueIterator = Collections.emptyIterator();

    public MultimapValueIterator(MultiValueMap2<K, V> owner) {
        this.owner = owner;
        this.keyIterator = owner.map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.keyIterator.hasNext() || this.valueIterator.hasNext();
    }

    @Override
    public V next() {
        if (!this.valueIterator.hasNext()) {
            Map.Entry<K, Collection<V>> entry = this.keyIterator.next();
            this.collection = entry.getValue();
            this.valueIterator = this.collection.iterator();
        }
        return this.valueIterator.next();
    }

    @Override
    public void remove() {
        this.valueIterator.remove();
        if (this.collection.isEmpty()) {
            this.keyIterator.remove();
        }
        this.owner.totalSize--;
    }
}
