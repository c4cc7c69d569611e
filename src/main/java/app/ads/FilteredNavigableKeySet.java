/*
 * Each navigation query is answered by the backing map's matching key method, and each descending
 * or ranged view wraps the matching view of that map in a new key set with the same owner
 * multimap. Both polls take the first key of an ascending or descending iteration and remove it
 * through that iterator.
 */
package app.ads;

import java.util.Collection;
import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;

/**
 * The key set of a multimap whose map is navigable (Guava's AbstractMapBasedMultimap.NavigableKeySet):
 * SortedKeySet's views and removals, plus the navigation of the map's keys. Polling a key, like
 * removing it, drops all of its values from the multimap.
 */
public final class FilteredNavigableKeySet<K, V> extends SortedKeySet<K, V> implements NavigableSet<K> {

  public FilteredNavigableKeySet(MultiValueMap2<K, V> owner, NavigableMap<K, Collection<V>> map) {
    super(owner, map);
  }

  /**
   * The cast holds because the only constructor takes a NavigableMap and passes it up as the map.
   */
  public NavigableMap<K, Collection<V>> navigableMap() {
    return (NavigableMap<K, Collection<V>>) map;
  }

  @Override
  public K lower(K k) {
    return navigableMap().lowerKey(k);
  }

  @Override
  public K floor(K k) {
    return navigableMap().floorKey(k);
  }

  @Override
  public K ceiling(K k) {
    return navigableMap().ceilingKey(k);
  }

  @Override
  public K higher(K k) {
    return navigableMap().higherKey(k);
  }

  @Override
  public K pollFirst() {
    return pollNext(iterator());
  }

  @Override
  public K pollLast() {
    return pollNext(descendingIterator());
  }

  /**
   * Returns null when the set is empty; otherwise removes the key through the same iterator that
   * produced it.
   */
  private static <K> K pollNext(Iterator<K> iterator) {
    if (!iterator.hasNext()) {
      return null;
    }
    K key = iterator.next();
    iterator.remove();
    return key;
  }

  @Override
  public NavigableSet<K> descendingSet() {
    return new FilteredNavigableKeySet<K, V>(owner, navigableMap().descendingMap());
  }

  /**
   * Iterates a fresh descending view, so pollLast removes the greatest key of the map.
   */
  @Override
  public Iterator<K> descendingIterator() {
    return descendingSet().iterator();
  }

  /**
   * With keys 1, 2 and 3, headSet(2) excludes its bound and gives {1}, subSet(1, 3) gives {1, 2},
   * and tailSet(2) gives {2, 3}, matching NavigableSet's defaults.
   */
  @Override
  public NavigableSet<K> headSet(K toElement) {
    return headSet(toElement, false);
  }

  @Override
  public NavigableSet<K> headSet(K toElement, boolean inclusive) {
    return new FilteredNavigableKeySet<K, V>(owner, navigableMap().headMap(toElement, inclusive));
  }

  @Override
  public NavigableSet<K> subSet(K fromElement, K toElement) {
    return subSet(fromElement, true, toElement, false);
  }

  @Override
  public NavigableSet<K> subSet(K fromElement, boolean fromInclusive, K toElement, boolean toInclusive) {
    return new FilteredNavigableKeySet<K, V>(
        owner, navigableMap().subMap(fromElement, fromInclusive, toElement, toInclusive));
  }

  @Override
  public NavigableSet<K> tailSet(K fromElement) {
    return tailSet(fromElement, true);
  }

  @Override
  public NavigableSet<K> tailSet(K fromElement, boolean inclusive) {
    return new FilteredNavigableKeySet<K, V>(owner, navigableMap().tailMap(fromElement, inclusive));
  }
}
