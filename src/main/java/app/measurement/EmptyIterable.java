/*
 * Iterable whose every iterator() call returns the shared EmptyIterators.EMPTY_ITERATOR.
 */
package app.measurement;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
  public EmptyIterable() {}

  @Override
  public final Iterator iterator() {
    return EmptyIterators.EMPTY_ITERATOR;
  }
}
