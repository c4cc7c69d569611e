/*
 * Live view of a multimap's values: iteration, size, membership and clear all delegate to the
 * backing multimap, so the view both reflects it and alters it directly.
 */
package app.ads;

import java.util.AbstractCollection;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class MapValuesCollection2<K, V> extends AbstractCollection<V> {
  public final AbstractMultimap<K, V> backing;

  public MapValuesCollection2(AbstractMultimap<K, V> backing) {
    this.backing = backing;
  }

  @Override
  public final Iterator<V> iterator() {
    // Iteration order and removal support come from backing.valueIterator().
    return this.backing.valueIterator();
  }

  @Override
  public final int size() {
    return this.backing.size();
  }

  @Override
  public final boolean contains(@CheckForNull Object o) {
    return this.backing.containsValue(o);
  }

  @Override
  public final void clear() {
    this.backing.clear();
  }
}
