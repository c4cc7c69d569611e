package app.ads;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator
        extends BaseIterator
        implements ListIterator {

    public final int size;
    public int cursor;

    public IndexedListIterator(int size, int position) {
        Logger2.ThreadUtils.checkPositionIndex(position, size, "index");
        this.size = size;
        this.cursor = position;
    }

    public abstract Object getElement(int index);

    @Override
    public final void add(Object obj) {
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
    public final Object next() {
        if (hasNext()) {
            return getElement(cursor++);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return getElement(--cursor);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
