/*
 * Iterates a WrappedCollection's delegate and detects when the owner has swapped that delegate for
 * another collection. Before each hasNext and next, the owner is refreshed and its current
 * delegate is compared with the one captured at construction. Removals also lower the shared size
 * total held by the owner's owner.
 */
package app.ads;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public class CollectionIterator implements Iterator {
    public final WrappedCollection owner;
    public final Collection expectedCollection;
    public final Iterator delegate;

    /**
     * Throws ConcurrentModificationException when the owner's delegate, after refreshDelegate, is
     * no longer the collection captured when this iterator was made.
     */
    public final void checkForComodification() {
        owner.refreshDelegate();
        if (owner.delegate != expectedCollection) {
            throw new ConcurrentModificationException();
        }
    }

    public final void remove() {
        delegate.remove();
        WrappedCollection owner = this.owner;
        // Lowers the total held by the owner's owner, then lets the owner remove itself if it has
        // become empty.
        owner.owner.totalSize--;
        owner.removeIfEmpty();
    }

    public CollectionIterator(WrappedCollection owner) {
        this.owner = owner;
        this.expectedCollection = this.owner.delegate;
        Collection expectedCollection = owner.delegate;
        // List delegates get a listIterator; all other collections get a plain iterator.
        this.delegate = expectedCollection instanceof List ? ((List) expectedCollection).listIterator() : expectedCollection.iterator();
    }

    /**
     * Wraps an iterator the caller supplies; the expected collection is still taken from the
     * owner's delegate at this moment.
     */
    public CollectionIterator(WrappedCollection owner, Iterator delegate) {
        this.owner = owner;
        this.expectedCollection = this.owner.delegate;
        this.delegate = delegate;
    }

    public final boolean hasNext() {
        checkForComodification();
        return delegate.hasNext();
    }

    public final Object next() {
        checkForComodification();
        return delegate.next();
    }
}
