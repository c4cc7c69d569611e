/*
 * Wraps a list as a read-only, random-access view of strings: get and size pass through to items,
 * and the iterators come from StringIterator and StringListIterator.
 */
package app.measurement;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** A read-only view of a repeated string field; its iterators refuse every change. */
public final class Params extends AbstractList implements RandomAccess {
    public final List items;

    public Params(List items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        // The cast makes an element that is not a String fail when it is read.
        return (String) items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Iterator iterator() {
        return new StringIterator(this);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new StringListIterator(this, index);
    }
}
