/*
 * A multimap that keeps each key's values in a List, with the empty lists for new keys made by a
 * supplier. The view types depend on the backing map: navigable, sorted and plain maps each get
 * their own key-set and as-map views. Random-access value lists get a different wrapper from other
 * lists. Collections passed through wrapCollection come back as unmodifiable lists.
 */
package app.ads;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;

public final class LoaderMultimapWrapper extends MultiValueMap2 implements MultiValueMap {
    /**
     * Transient, so default Java serialization skips the supplier.
     */
    public final transient Supplier2 supplier;

    public LoaderMultimapWrapper(Map map, Supplier2 supplier) {
        super(map);
        this.supplier = supplier;
    }

    @Override
    public final Collection wrapCollection(Collection collection) {
        // Casts to List, so any value collection that is not a List throws ClassCastException
        // here.
        return Collections.unmodifiableList((List) collection);
    }

    @Override
    public final Map createAsMap() {
        Map map = this.map;
        // NavigableMap is tested first because every NavigableMap is also a SortedMap. Reversing
        // the checks would never pick the navigable view.
        return (map instanceof NavigableMap) ? new FilteredNavigableAsMap(this, (NavigableMap) map) : map instanceof SortedMap ? new SortedMapView(this, (SortedMap) map) : new WrappedAsMap(this, map);
    }

    @Override
    public final Collection createCollectionFor(Object obj, Collection collection) {
        List<?> list = (List) collection;
        // The wrapper type follows the RandomAccess marker of the underlying list.
        return (list instanceof RandomAccess) ? new ListView2(this, obj, list, null) : new WrappedList(this, obj, list, null);
    }

    @Override
    public final Set createKeySet() {
        Map map = this.map;
        return (map instanceof NavigableMap) ? new FilteredNavigableKeySet(this, (NavigableMap) map) : map instanceof SortedMap ? new SortedKeySet(this, (SortedMap) map) : new MultimapContainer(this, map);
    }

    @Override
    public final Collection createCollection() {
        // Called to make the value collection for a key. The supplier's result is cast, so it must
        // be a Collection.
        return (Collection) supplier.get();
    }
}
