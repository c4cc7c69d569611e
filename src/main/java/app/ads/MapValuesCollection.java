/*
 * Live collection view over a map's values. Reads and clear go straight to the map, and removals
 * delete the matching map entries. remove, removeAll and retainAll first try the
 * AbstractCollection versions through the value iterator; if that throws
 * UnsupportedOperationException, they fall back to working on the map's keys.
 */
package app.ads;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

import app.util.ThreadUtils;

public final class MapValuesCollection<K, V> extends AbstractCollection<V> {
    public final Map<K, V> map;

    public MapValuesCollection(Map<K, V> map) {
        this.map = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(@CheckForNull Object obj) {
        return this.map.containsValue(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Iterable
    public final Iterator<V> iterator() {
        // ValueIterator is built over the map's entry iterator, so whether it supports removal
        // decides whether the inherited removal methods succeed.
        return new ValueIterator(this.map.entrySet().iterator());
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(@CheckForNull Object obj) {
        try {
            return super.remove(obj);
        } catch (UnsupportedOperationException e) {
            // The fallback removes only the first entry whose value matches under
            // ThreadUtils.equal; with {a:1, b:1}, remove(1) deletes one of the two entries and
            // returns true.
            for (Map.Entry<K, V> entry : this.map.entrySet()) {
                if (ThreadUtils.equal(obj, entry.getValue())) {
                    this.map.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection<?> collection) {
        try {
            // A null collection throws NullPointerException, which is not caught below, so the
            // fallback always has a collection to check.
            if (collection != null) {
                return super.removeAll(collection);
            }
            throw null;
        } catch (UnsupportedOperationException e) {
            // Keys are gathered first and removed afterwards, so the entry set is not changed
            // while it is being iterated.
            HashSet keys = new HashSet<>();
            for (Map.Entry<K, V> entry : this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    keys.add(entry.getKey());
                }
            }
            return this.map.keySet().removeAll(keys);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection<?> collection) {
        try {
            if (collection != null) {
                return super.retainAll(collection);
            }
            throw null;
        } catch (UnsupportedOperationException e) {
            HashSet keys = new HashSet<>();
            for (Map.Entry<K, V> entry : this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    keys.add(entry.getKey());
                }
            }
            // Keeps exactly the entries whose value is in the collection: for {a:1, b:2} and [2],
            // only b stays and the result is true.
            return this.map.keySet().retainAll(keys);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.map.size();
    }
}
