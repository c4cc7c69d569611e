/*
 * Holds one non-null element as an immutable set. Size is always 1, membership is the element's
 * equals, the hash is the element's own hash, and iteration yields the element exactly once.
 */
package app.ads;

import java.util.NoSuchElementException;

/** The immutable set of exactly one element. */
public final class SingletonImmutableSet<E> extends ImmutableSet<E> {
  public final E element;

  // The callers hand the element over as an Object taken from their element array.
  @SuppressWarnings("unchecked")
  public SingletonImmutableSet(Object element) {
    // A null element is refused here, so contains and hashCode can call the element without
    // checking.
    if (element == null) {
      throw new NullPointerException();
    }
    this.element = (E) element;
  }

  @Override
  public int size() {
    return 1;
  }

  @Override
  public boolean contains(Object obj) {
    return element.equals(obj);
  }

  @Override
  public ImmutableIterator<E> iteratorImpl() {
    return new ImmutableIterator<E>() {
      boolean done;

      @Override
      public boolean hasNext() {
        return !done;
      }

      @Override
      public E next() {
        if (done) {
          throw new NoSuchElementException();
        }
        // The flag is set before returning, so the second next throws instead of yielding the
        // element again.
        done = true;
        return element;
      }
    };
  }

  @Override
  public boolean isPartial() {
    return false;
  }

  @Override
  public int hashCode() {
    return element.hashCode();
  }

  @Override
  public String toString() {
    return "[" + element + "]";
  }
}
