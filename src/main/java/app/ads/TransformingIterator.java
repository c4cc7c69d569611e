/*
 * Maps a backing iterator lazily: each next applies transform to one element, while hasNext and
 * remove go straight to the backing iterator.
 */
package app.ads;

import java.util.Iterator;

/** Walks a backing iterator and hands out each element through transform. */
public abstract class TransformingIterator<F, T> implements Iterator<T> {
  public final Iterator<? extends F> backingIterator;

  public TransformingIterator(Iterator<? extends F> backingIterator) {
    // A null backing iterator fails here, not at the first hasNext.
    if (backingIterator == null) {
      throw new NullPointerException();
    }
    this.backingIterator = backingIterator;
  }

  public abstract T transform(F from);

  @Override
  public final boolean hasNext() {
    return backingIterator.hasNext();
  }

  @Override
  public final T next() {
    return transform(backingIterator.next());
  }

  @Override
  public final void remove() {
    // Removal acts on the backing source, so it works only where the backing iterator supports it.
    backingIterator.remove();
  }
}
