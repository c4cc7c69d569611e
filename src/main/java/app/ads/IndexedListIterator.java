/*
 * Read-only bidirectional list iterator over positions 0 to size, with element lookup delegated to
 * getElement. The cursor sits between elements: next reads at cursor and then advances, while
 * previous steps back and then reads. Alternating next and previous therefore returns the same
 * element. Mutating operations throw.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator<E>
        extends ImmutableIterator<E>
        implements ListIterator<E> {

    public final int size;
    public int cursor;

    public IndexedListIterator(int size, int position) {
        ThreadUtils.checkPositionIndex(position, size, "index");
        this.size = size;
        this.cursor = position;
    }

    public abstract E getElement(int index);

    @Override
    public final void add(E obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final E next() {
        if (hasNext()) {
            // For size 3 and cursor 2, next returns element 2 and leaves cursor at 3, so hasNext
            // becomes false.
            return getElement(cursor++);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final E previous() {
        if (hasPrevious()) {
            return getElement(--cursor);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // At the start this is -1.
        return cursor - 1;
    }

    @Override
    public final void set(E obj) {
        throw new UnsupportedOperationException();
    }
}
