/*
 * Puts a mutability check in front of the collection-level mutators of an AbstractList, while
 * element storage and the indexed add, set and remove are left to subclasses. makeImmutable clears
 * the flag, and nothing here sets it again, so a frozen list stays frozen.
 */
package app.measurement;

import java.util.AbstractList;
import java.util.Collection;

/**
 * Base of the repeated fields of the measurement messages: a list that can be frozen. Once
 * frozen (makeImmutable, as a built message does) every change throws.
 */
public abstract class AbstractProtoList extends AbstractList implements ProtoList {
    public boolean mutable = true;

    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean isMutable() {
        return mutable;
    }

    @Override
    public final void makeImmutable() {
        mutable = false;
    }

    @Override
    public boolean add(Object element) {
        ensureMutable();
        return super.add(element);
    }

    @Override
    public boolean addAll(Collection c) {
        ensureMutable();
        return super.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection c) {
        ensureMutable();
        return super.addAll(index, c);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public boolean remove(Object o) {
        ensureMutable();
        // indexOf finds the element by equals, and the subclass's remove(int) does the deletion; a
        // missing element returns false. A frozen list throws even for an absent element, since
        // the check comes first.
        int index = indexOf(o);
        if (index == -1) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public boolean removeAll(Collection c) {
        ensureMutable();
        return super.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection c) {
        ensureMutable();
        return super.retainAll(c);
    }
}
