/*
 * Presents a multimap's sorted map of key to value collection as a sorted key set. Each removal
 * goes through the map, subtracts the removed collection's size from the owner's totalSize and
 * clears that collection. headSet, subSet and tailSet wrap the map's range views with the same
 * owner, so removals through them also adjust the owner's total.
 */
package app.ads;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * The sorted key set of a multimap whose map is sorted. Removing a key, here or through the
 * iterator, drops all of its values from the multimap.
 */
public class SortedKeySet<K, V> extends MapKeySet<K, Collection<V>> implements SortedSet<K> {
  public final MultiValueMap2<K, V> owner;

  public SortedKeySet(MultiValueMap2<K, V> owner, SortedMap<K, Collection<V>> map) {
    super(map);
    this.owner = owner;
  }

  public SortedMap<K, Collection<V>> sortedMap() {
    return (SortedMap<K, Collection<V>>) map;
  }

  @Override
  public Iterator<K> iterator() {
    final Iterator<Map.Entry<K, Collection<V>>> entries = map.entrySet().iterator();
    return new Iterator<K>() {
      Map.Entry<K, Collection<V>> current;

      @Override
      public boolean hasNext() {
        return entries.hasNext();
      }

      @Override
      public K next() {
        current = entries.next();
        return current.getKey();
      }

      @Override
      public void remove() {
        // current is null before the first next and after each remove, so a second remove without
        // a next in between is refused.
        if (current == null) {
          throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        Collection<V> values = current.getValue();
        entries.remove();
        // The size is subtracted before clear; clearing first would leave it at 0 and totalSize
        // would not drop.
        owner.totalSize -= values.size();
        values.clear();
        current = null;
      }
    };
  }

  @Override
  public boolean remove(Object key) {
    Collection<V> values = map.remove(key);
    // A null result means the key was absent, so nothing changes and totalSize is untouched.
    if (values == null) {
      return false;
    }
    owner.totalSize -= values.size();
    values.clear();
    return true;
  }

  @Override
  public Comparator<? super K> comparator() {
    return sortedMap().comparator();
  }

  @Override
  public K first() {
    return sortedMap().firstKey();
  }

  @Override
  public K last() {
    return sortedMap().lastKey();
  }

  @Override
  public SortedSet<K> headSet(K toElement) {
    return new SortedKeySet<K, V>(owner, sortedMap().headMap(toElement));
  }

  @Override
  public SortedSet<K> subSet(K fromElement, K toElement) {
    return new SortedKeySet<K, V>(owner, sortedMap().subMap(fromElement, toElement));
  }

  @Override
  public SortedSet<K> tailSet(K fromElement) {
    return new SortedKeySet<K, V>(owner, sortedMap().tailMap(fromElement));
  }
}
