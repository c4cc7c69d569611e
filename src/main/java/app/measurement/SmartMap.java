/*
 * Keeps keys in ascending order across two stores: up to maxArraySize entries in a sorted list
 * searched by binary search, and any more in a TreeMap. When the list is full, put moves the
 * list's largest entry into the tree. Removing from the list pulls the tree's smallest entry back.
 * So the tree is non-empty only when the list is full, and every list key sorts below every tree
 * key. Setting immutable makes put and remove throw.
 */
package app.measurement;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A sorted map that keeps its first entries in a sorted list (MapEntry) and the rest in an
 * overflow tree map; it can be frozen, after which every change throws.
 */
public final class SmartMap extends AbstractMap {
    public final int maxArraySize;
    public final List entries = new ArrayList();
    public Map map = new TreeMap();
    public boolean immutable;

    public SmartMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    public static void checkMutable(SmartMap map) {
        if (map.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** The list index of the key, or -(insertion point + 1) when it is not in the list. */
    private int binarySearch(Comparable key) {
        int low = 0;
        int high = entries.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(((MapEntry) entries.get(mid)).key);
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        // Example: with list keys [10, 20], key 15 ends with low 1, giving -2; callers get the
        // insertion point back as -(index + 1).
        return -(low + 1);
    }

    @Override
    public Object get(Object key) {
        int index = binarySearch((Comparable) key);
        return index >= 0 ? ((MapEntry) entries.get(index)).value : map.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable(this);
        Comparable k = (Comparable) key;
        int index = binarySearch(k);
        if (index >= 0) {
            MapEntry entry = (MapEntry) entries.get(index);
            Object old = entry.value;
            entry.value = value;
            return old;
        }
        int insertAt = -(index + 1);
        // Example with maxArraySize 2 and list [1, 3]: put 5 gives insertAt 2 and goes to the
        // tree. Put 2 gives insertAt 1, so 3 moves to the tree and the list becomes [1, 2].
        if (insertAt >= maxArraySize) {
            return map.put(key, value);
        }
        if (entries.size() == maxArraySize) {
            MapEntry last = (MapEntry) entries.remove(maxArraySize - 1);
            map.put(last.key, last.value);
        }
        entries.add(insertAt, new MapEntry(this, k, value));
        return null;
    }

    @Override
    public Object remove(Object key) {
        checkMutable(this);
        int index = binarySearch((Comparable) key);
        if (index >= 0) {
            return removeAt(index);
        }
        // A key not found in the list can only be in the tree, since the tree holds keys larger
        // than all list keys.
        return map.isEmpty() ? null : map.remove(key);
    }

    /** Removes the list entry at index; the first overflow entry, if any, moves into the list. */
    public Object removeAt(int index) {
        checkMutable(this);
        Object value = ((MapEntry) entries.remove(index)).value;
        if (!map.isEmpty()) {
            Iterator it = map.entrySet().iterator();
            Map.Entry first = (Map.Entry) it.next();
            // Appending at the end keeps the list sorted, because the tree's first key is its
            // smallest and is larger than every list key.
            entries.add(new MapEntry(this, (Comparable) first.getKey(), first.getValue()));
            it.remove();
        }
        return value;
    }

    @Override
    public int size() {
        return entries.size() + map.size();
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new EntryIterator(SmartMap.this);
            }

            @Override
            public int size() {
                return SmartMap.this.size();
            }
        };
    }
}
