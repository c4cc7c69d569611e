package app.ads;

import java.util.ListIterator;

/**
 * Walks the source list of a TransformingList and hands out each element through the list's
 * function. The list can be shrunk through it, not added to or set.
 */
public final class TransformingListIterator<F, T> implements ListIterator<T> {
  public final TransformingList<F, T> list;
  public final ListIterator<F> backing;

  public TransformingListIterator(TransformingList<F, T> list, ListIterator<F> backing) {
    this.list = list;
    this.backing = backing;
  }

  @Override
  public boolean hasNext() {
    return backing.hasNext();
  }

  @Override
  public T next() {
    return list.function.apply(backing.next());
  }

  @Override
  public boolean hasPrevious() {
    return backing.hasPrevious();
  }

  @Override
  public T previous() {
    return list.function.apply(backing.previous());
  }

  @Override
  public int nextIndex() {
    return backing.nextIndex();
  }

  @Override
  public int previousIndex() {
    return backing.previousIndex();
  }

  @Override
  public void remove() {
    backing.remove();
  }

  @Override
  public void set(T element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void add(T element) {
    throw new UnsupportedOperationException();
  }
}
