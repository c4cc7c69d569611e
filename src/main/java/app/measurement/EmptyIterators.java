/*
 * Holds one shared empty iterator and one shared empty iterable, so callers can reuse them instead
 * of allocating new ones.
 */
package app.measurement;

import java.util.Iterator;

public final class EmptyIterators {
    public static final Iterator EMPTY_ITERATOR = new EmptyIterator();

    public static final Iterable EMPTY_ITERABLE = new EmptyIterable();
}
