/*
 * Sorted-map view over a submap belonging to a MultiValueMap2 owner. Ordering queries go to the
 * wrapped map, and range methods wrap the wrapped map's range in a new SortedMapView with the same
 * owner. keySet builds a SortedKeySet on first use and caches it.
 */
package app.ads;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public class SortedMapView extends WrappedAsMap implements SortedMap {

  /**
   * Stays null until keySet first runs; after that it holds the set that every later call returns.
   */
  @CheckForNull public SortedSet keySetCache;
  public final MultiValueMap2 owner;

  public SortedMapView(MultiValueMap2 owner, SortedMap submap) {
    super(owner, submap);
    this.owner = owner;
  }

  public SortedMap delegate() {
    // This cast relies on the constructor having received a SortedMap as the submap.
    return (SortedMap) submap;
  }

  @Override
  @CheckForNull
  public final Comparator comparator() {
    return delegate().comparator();
  }

  @Override
  public final Object firstKey() {
    return delegate().firstKey();
  }

  @Override
  public final Object lastKey() {
    return delegate().lastKey();
  }

  @Override
  public SortedMap headMap(Object toKey) {
    // Each range view is a new object tied to the same owner, and its key-set cache starts empty.
    return new SortedMapView(owner, delegate().headMap(toKey));
  }

  @Override
  public SortedMap subMap(Object fromKey, Object toKey) {
    return new SortedMapView(owner, delegate().subMap(fromKey, toKey));
  }

  @Override
  public SortedMap tailMap(Object fromKey) {
    return new SortedMapView(owner, delegate().tailMap(fromKey));
  }

  public SortedSet cachedKeySet() {
    SortedSet keySetCache = this.keySetCache;
    if (keySetCache == null) {
      // Assigning the field and the local together returns the new set now and reuses it on later
      // calls.
      this.keySetCache = keySetCache = createKeySet();
    }
    return keySetCache;
  }

  /** Key set view backed by the wrapped sorted map. */
  public SortedSet createKeySet() {
    return new SortedKeySet(owner, delegate());
  }

  @Override
  public Set keySet() {
    return cachedKeySet();
  }
}
