package app.ads;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** Basic multimap backed by a map from each key to a collection of its values. */
public abstract class MultiValueMap2<K, V> extends AbstractMultimap<K, V>
    implements Serializable {
  public transient Map<K, Collection<V>> map;
  public transient int totalSize;

  /**
   * Creates a new multimap that uses the provided map.
   *
   * @param map place to store the mapping from each key to its corresponding values
   *
   * @throws IllegalArgumentException if {@code map} is not empty
   */
  public MultiValueMap2(Map<K, Collection<V>> map) {
    if (!map.isEmpty()) {
      throw new IllegalArgumentException();
    }
    this.map = map;
  }

  public abstract Collection<V> createCollection();

  @Override
  public final Iterator<V> valueIterator() {
    return new MultimapValueIterator(this);
  }

  @Override
  public final Collection<V> createValues() {
    return new MapValuesCollection2(this);
  }

  public abstract Collection<V> createCollectionFor(K key, Collection<V> collection);

  public abstract <E> Collection<E> wrapCollection(Collection<E> collection);

  @Override
  public final int size() {
    return totalSize;
  }

  @Override
  public final void clear() {
    for (Collection<V> collection : map.values()) {
      collection.clear();
    }
    map.clear();
    totalSize = 0;
  }
}
