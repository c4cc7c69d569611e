/*
 * A map view over a multimap's key-to-collection map, or over part of it, given as submap. Lookups
 * go to submap, and the collections they find are wrapped through the multimap's
 * createCollectionFor. remove copies the removed values, lowers the multimap's totalSize and
 * empties the stored collection.
 */
package app.ads;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public class WrappedAsMap extends MapViews {
    public final MultiValueMap2 multimap;
    public final transient Map submap;

    public WrappedAsMap(MultiValueMap2 multimap, Map map) {
        this.multimap = multimap;
        this.submap = map;
    }

    public final void clear() {
        // When this view covers the multimap's whole map, the multimap's own clear is used;
        // otherwise each entry is removed through WrappedIterator's remove.
        if (this.submap == this.multimap.map) {
            this.multimap.clear();
        } else {
            WrappedIterator iterator = new WrappedIterator(this);
            while (iterator.hasNext()) {
                iterator.next();
                iterator.remove();
            }
        }
    }

    public final boolean containsKey(@CheckForNull Object key) {
        Map submap = this.submap;
        // A null submap fails at once with NullPointerException, before the lookup whose
        // exceptions are caught.
        if (submap == null) {
            throw new NullPointerException();
        }
        boolean contains = false;
        try {
            contains = submap.containsKey(key);
        } catch (ClassCastException | NullPointerException e) {
            // the backing map rejects this key, so it is not contained
        }
        return contains;
    }

    public final boolean equals(@CheckForNull Object object) {
        // Equality and hashCode defer to submap, so this view equals any map with the same
        // key-to-collection entries.
        return (this == object || this.submap.equals(object));
    }

    public final Object get(@CheckForNull Object key) {
        Map submap = this.submap;
        if (submap == null) {
            throw new NullPointerException();
        }
        Object value = null;
        try {
            value = submap.get(key);
        } catch (ClassCastException | NullPointerException e) {
            // the backing map rejects this key, so there is no value
        }
        Collection collection = (Collection) value;
        if (collection == null) {
            return null;
        }
        // A found collection is returned wrapped for its key, never as the raw stored collection.
        return this.multimap.createCollectionFor(key, collection);
    }

    public final int hashCode() {
        return this.submap.hashCode();
    }

    public Set keySet() {
        AbstractMultimap multimap = this.multimap;
        // The key set is created once and cached on the multimap, so later calls through any view
        // of it get the same set.
        Set set = multimap.keySet;
        if (set == null) {
            Set createKeySet = multimap.createKeySet();
            multimap.keySet = createKeySet;
            return createKeySet;
        }
        return set;
    }

    public final Object remove(@CheckForNull Object key) {
        Collection collect = (Collection) this.submap.remove(key);
        if (collect == null) {
            return null;
        }
        MultiValueMap2 multimap = this.multimap;
        // The caller receives a fresh collection holding the removed values. totalSize must drop
        // by the old size before clear empties it; removing a key with 3 values, for example,
        // lowers totalSize by 3.
        Collection retval = multimap.createCollection();
        retval.addAll(collect);
        multimap.totalSize -= collect.size();
        collect.clear();
        return retval;
    }

    public final int size() {
        return this.submap.size();
    }

    public final String toString() {
        return this.submap.toString();
    }

    /**
     * Wraps the entry's value exactly as get does and pairs it with the same key in an
     * ImmutableEntry.
     */
    public final Map.Entry wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        Collection collection = this.multimap.createCollectionFor(key, (Collection) entry.getValue());
        return new ImmutableEntry<>(key, collection);
    }
}
