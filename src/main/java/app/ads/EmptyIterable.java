package app.ads;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        // Always returns the shared EmptyIterables.EMPTY_ITERATOR instead of allocating a new iterator.
        return EmptyIterables.EMPTY_ITERATOR;
    }
}
