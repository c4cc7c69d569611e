package app.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Provides a set built on each call from providers of single values and providers of
 * collections; filled through a {@link ListBuilder}.
 *
 * @param <T> the type of the set's elements.
 */
public final class SetFactory<T> implements Provider2<Set<T>> {
  public final List<Provider2<T>> sources;
  public final List<Provider2<Collection<T>>> collectionSources;

  public SetFactory(List<Provider2<T>> sources, List<Provider2<Collection<T>>> collectionSources) {
    this.sources = sources;
    this.collectionSources = collectionSources;
  }

  public static <T> ListBuilder<T> withExpectedSize(int instances, int collections) {
    return new ListBuilder<>(instances, collections);
  }

  /**
   * Every provider is asked once per call. A null element, single or from a collection, throws
   * NullPointerException; duplicates collapse. The set returned cannot be modified.
   */
  @Override
  public Set<T> provide() {
    int size = sources.size();
    List<Collection<T>> collections = new ArrayList<>(collectionSources.size());
    for (Provider2<Collection<T>> source : collectionSources) {
      Collection<T> collection = source.provide();
      size += collection.size();
      collections.add(collection);
    }
    Set<T> values = new HashSet<>(Math.max(size * 4 / 3 + 1, 16));
    for (Provider2<T> source : sources) {
      T value = source.provide();
      if (value == null) {
        throw new NullPointerException("a set element provider returned null");
      }
      values.add(value);
    }
    for (Collection<T> collection : collections) {
      for (T value : collection) {
        if (value == null) {
          throw new NullPointerException("a set collection provider returned a null element");
        }
        values.add(value);
      }
    }
    return Collections.unmodifiableSet(values);
  }
}
