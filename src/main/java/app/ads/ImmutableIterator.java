/*
 * Subclasses only need hasNext and next; remove always throws UnsupportedOperationException.
 */
package app.ads;

import java.util.Iterator;

/**
 * An iterator that cannot remove.
 */
public abstract class ImmutableIterator<E> implements Iterator<E> {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
