/*
 * Navigable map view over one range of a multi-valued map's backing NavigableMap. Each lookup goes
 * straight to that backing map. Entries come back wrapped through wrapEntry, but keys come back
 * unwrapped. Range and descending views are new instances that share owner2, so they read and
 * write the same underlying data. The poll methods take the first entry in the requested order
 * through an entry-set iterator. They remove it from the backing map and return a standalone entry
 * built by owner2.
 */
package app.ads;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public final class FilteredNavigableAsMap extends SortedMapView implements NavigableMap {
    public final MultiValueMap2 owner2;

    public FilteredNavigableAsMap(MultiValueMap2 owner, NavigableMap map) {
        super(owner, map);
        owner2 = owner;
    }

    /**
     * The key set is built from the same backing map, so removing a key through it also removes it
     * from this view.
     */
    @Override public final SortedSet createKeySet() { return new SortedKeySet(owner2, (NavigableMap) super.submap); }

    /**
     * A null from the backing map passes straight through; only a real entry is wrapped. The
     * floor, higher, lower, first and last entry methods below work the same way.
     */
    @Override @CheckForNull public final Map.Entry ceilingEntry(Object key) {
        Map.Entry mapEntry = ((NavigableMap) super.submap).ceilingEntry(key);
        return (mapEntry == null) ? null : wrapEntry(mapEntry);
    }

    @Override @CheckForNull public final Object ceilingKey(Object key) { return ((NavigableMap) super.submap).ceilingKey(key); }
    /**
     * Uses the descending view's own key set, so the keys come out in reverse order with no
     * separate reversed set to keep in step.
     */
    @Override public final NavigableSet descendingKeySet() { return (NavigableSet) ((FilteredNavigableAsMap) descendingMap()).cachedKeySet(); }
    @Override public final NavigableMap descendingMap() { return new FilteredNavigableAsMap(owner2, ((NavigableMap) super.submap).descendingMap()); }

    @Override @CheckForNull public final Map.Entry firstEntry() {
        Map.Entry mapEntry = ((NavigableMap) super.submap).firstEntry();
        return (mapEntry == null) ? null : wrapEntry(mapEntry);
    }

    @Override @CheckForNull public final Map.Entry floorEntry(Object key) {
        Map.Entry mapEntry = ((NavigableMap) super.submap).floorEntry(key);
        return (mapEntry == null) ? null : wrapEntry(mapEntry);
    }

    @Override @CheckForNull public final Object floorKey(Object key) { return ((NavigableMap) super.submap).floorKey(key); }
    @Override public final NavigableMap headMap(Object toElement, boolean inclusive) { return new FilteredNavigableAsMap(owner2, ((NavigableMap) super.submap).headMap(toElement, inclusive)); }
    /**
     * Follows the SortedMap contract: the one-argument form excludes the bound key, so it
     * delegates with inclusive false.
     */
    @Override public final SortedMap headMap(Object key) { return this.headMap(key, false); }

    @Override @CheckForNull public final Map.Entry higherEntry(Object key) {
        Map.Entry mapEntry = ((NavigableMap) super.submap).higherEntry(key);
        return (mapEntry == null) ? null : wrapEntry(mapEntry);
    }

    @Override @CheckForNull public final Object higherKey(Object key) { return ((NavigableMap) super.submap).higherKey(key); }
    /**
     * Hands back the backing map itself, not a copy, so changes made through the returned map show
     * up in this view.
     */
    @Override public final SortedMap delegate() { return (NavigableMap) super.submap; }
    @Override public final Set keySet() { return (NavigableSet) super.cachedKeySet(); }

    @Override @CheckForNull public final Map.Entry lastEntry() {
        Map.Entry mapEntry = ((NavigableMap) super.submap).lastEntry();
        return (mapEntry == null) ? null : wrapEntry(mapEntry);
    }

    @Override @CheckForNull public final Map.Entry lowerEntry(Object key) {
        Map.Entry mapEntry = ((NavigableMap) super.submap).lowerEntry(key);
        return (mapEntry == null) ? null : wrapEntry(mapEntry);
    }

    @Override @CheckForNull public final Object lowerKey(Object key) { return ((NavigableMap) super.submap).lowerKey(key); }

    @Override public final NavigableSet navigableKeySet() {
        return (NavigableSet) super.cachedKeySet();
    }

    /**
     * Overridden only to narrow the superclass's key set to NavigableSet. keySet and
     * navigableKeySet return this same cast.
     */
    @Override public final SortedSet cachedKeySet() {
        return (NavigableSet) super.cachedKeySet();
    }

    @Override @CheckForNull public final Map.Entry pollFirstEntry() {
        return pollEntry(entrySet().iterator());
    }

    @Override @CheckForNull public final Map.Entry pollLastEntry() {
        // Iterating the descending view's entries from its first entry yields this map's last
        // entry, so pollEntry serves both ends.
        return pollEntry(((SortedMapView) descendingMap()).entrySet().iterator());
    }

    @Override public final NavigableMap subMap(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) { return new FilteredNavigableAsMap(owner2, ((NavigableMap) super.submap).subMap(fromElement, fromInclusive, toElement, toInclusive)); }
    /**
     * Matches SortedMap semantics: the lower bound is included and the upper bound is excluded.
     */
    @Override public final SortedMap subMap(Object fromKey, Object toKey) { return this.subMap(fromKey, true, toKey, false); }
    @Override public final NavigableMap tailMap(Object fromElement, boolean inclusive) { return new FilteredNavigableAsMap(owner2, ((NavigableMap) super.submap).tailMap(fromElement, inclusive)); }
    /**
     * The one-argument tailMap includes the bound key, as SortedMap requires.
     */
    @Override public final SortedMap tailMap(Object key) { return this.tailMap(key, true); }

    // Removes the next entry and returns a detached copy of its values.
    @CheckForNull
    public final Map.Entry pollEntry(Iterator<Map.Entry> iterator) {
        // On an empty view, null is returned and nothing is removed.
        if (!iterator.hasNext()) return null;
        Map.Entry entry = iterator.next();
        // The values are copied into a fresh collection before iterator.remove runs, so the
        // returned entry does not rest on the collection the map held for that key.
        Collection collection = owner2.createCollection();
        collection.addAll((Collection) entry.getValue());
        iterator.remove();
        Object key = entry.getKey();
        // The copy goes through owner2's wrapper before it is returned.
        Collection collection2 = owner2.wrapCollection(collection);
        return new ImmutableEntry(key, collection2);
    }
}
