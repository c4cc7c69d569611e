/*
 * Lazily creates the entry-set and values views of the map and caches them, so repeated calls
 * return the same view object.
 */
package app.ads;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class MapViews<K, V> extends AbstractMap<K, V> {
    @CheckForNull
    public transient Set<Map.Entry<K, V>> entrySetCache;
    @CheckForNull
    public transient Collection<V> valuesCache;

    public final Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> result = entrySetCache;
        if (result != null) {
            return result;
        }
        // Every subclass is expected to be a WrappedAsMap; any other subclass fails this cast with
        // ClassCastException.
        WrappedAsMap backedMap = (WrappedAsMap) this;
        entrySetCache = new MapView(backedMap);
        return entrySetCache;
    }

    public final Collection<V> values() {
        Collection<V> result = valuesCache;
        if (result == null) {
            result = new Values<>(this);
            valuesCache = result;
        }
        return result;
    }
}
