/*
 * A set of map entries whose size, clear and isEmpty read the backing map directly. Because of the
 * casts, every concrete subclass must be a MapView or these calls throw ClassCastException.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

import javax.annotation.CheckForNull;


public abstract class EntrySetView<K, V> extends DelegatingSet<Map.Entry<K, V>> {
    @Override
    public abstract boolean contains(@CheckForNull Object obj);

    @Override
    public final boolean removeAll(Collection<?> collection) {
        try {
            // The null check runs inside the try, so a null collection throws NullPointerException
            // and is never handled by the fallback.
            if (collection == null) {
                throw new NullPointerException();
            }
            return ThreadUtils.removeAllImpl(this, collection);
        } catch (UnsupportedOperationException e) {
            // If the bulk removal is unsupported, removal is done again, this time walking the
            // argument's iterator.
            return ThreadUtils.removeAllImpl(this, collection.iterator());
        }
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        try {
            if (collection == null) {
                throw new NullPointerException();
            }
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // Capacity large enough to hold all keys without rehashing.
            int size = collection.size();
            // Sizes below 3 get one extra slot. For 6 entries the capacity is (int)(6/0.75+1) = 9,
            // and sizes of 2^30 or more are capped at Integer.MAX_VALUE.
            if (size < 3) {
                ThreadUtils.checkArgument(size >= 0);
                size++;
            } else {
                size = size < 1073741824 ? (int) ((size / 0.75f) + 1.0f) : Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet(size);
            for (Object obj : collection) {
                // Only entries that this set contains count, and only their keys are kept.
                // Retaining those keys in the map's key set removes every other mapping.
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            return ((MapView) this).map.keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return ((MapView) this).map.size();
    }

    @Override
    public final void clear() {
        ((MapView) this).map.clear();
    }

    @Override
    public final boolean isEmpty() {
        return ((MapView) this).map.isEmpty();
    }
}
