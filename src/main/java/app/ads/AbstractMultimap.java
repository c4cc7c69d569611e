/*
 * Supplies the shared behavior of a multimap whose contents are exposed as a map from each key to
 * a collection of values. The subclass's createAsMap builds that map view on the first asMap call,
 * and the view is then cached in a field. containsValue, equals, hashCode and toString all read
 * through the view, so two multimaps compare equal exactly when their map views do. Subclasses
 * supply the view factories, size and clear.
 */
package app.ads;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Implementation skeleton for {@link MultiValueMap}. The map view is created
 * lazily by subclasses and backs equality, hashing and the string form.
 **/
public abstract class AbstractMultimap<K, V> implements MultiValueMap<K, V> {

    @CheckForNull
    public transient Set<K> keySet;
    @CheckForNull
    public transient Collection<V> valuesView;
    @CheckForNull
    public transient Map<K, Collection<V>> asMap;

    public abstract Map<K, Collection<V>> createAsMap();

    @Override
    public Map<K, Collection<V>> asMap() {
        Map<K, Collection<V>> result = asMap;
        // The field is read once into a local so the null test and the return use the same
        // reference; when it is null, the new view is stored and then returned.
        return (result != null) ? result : (asMap = createAsMap());
    }

    public abstract Collection<V> createValues();

    public boolean containsValue(@CheckForNull Object value) {
        // Each key's value collection is scanned in turn, stopping at the first that contains the
        // value; an empty multimap returns false.
        for (Collection<V> collection : asMap().values()) {
            if (collection.contains(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof MultiValueMap) {
            MultiValueMap<?, ?> that = (MultiValueMap<?, ?>) object;
            // The concrete class is not compared, so any MultiValueMap with an equal map view
            // counts as equal.
            return this.asMap().equals(that.asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public final String toString() {
        return asMap().toString();
    }

    public Iterator<V> valueIterator() {
        throw new NullPointerException();
    }

    public abstract Set<K> createKeySet();

    /** The number of key-value pairs. */
    public abstract int size();

    /** Removes every key-value pair. */
    public abstract void clear();
}
