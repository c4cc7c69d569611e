/*
 * Base for read-only collections in which every mutator throws UnsupportedOperationException,
 * while subclasses supply size, contains, iteration and element copying. toArray either copies a
 * range of a subclass's backing array or allocates an array of the right runtime type and fills it
 * through copyInto. asImmutableList builds on toArray.
 */
package app.ads;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public abstract class FixedCollection<E> extends AbstractCollection<E> implements Serializable {
    /**
     * toArray uses this as the end index of the backing array range, so any subclass that returns
     * a non-null internalArray must also override it and internalOffset.
     */
    public int sizeOrThrow() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isPartial();

    @Override
    public abstract boolean contains(@CheckForNull Object obj);

    public abstract ImmutableIterator<E> iteratorImpl();

    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean remove(@CheckForNull Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    public int copyInto(Object[] array, int offset) {
        throw null;
    }

    /**
     * Returning null makes toArray fall back to allocating an array and calling copyInto.
     */
    @CheckForNull
    public Object[] internalArray() {
        return null;
    }

    public int internalOffset() {
        throw new UnsupportedOperationException();
    }

    public Iterator iterator() {
        return iteratorImpl();
    }

    public ImmutableList<E> asImmutableList() {
        // An empty collection maps to the shared empty list; otherwise the elements are copied
        // into an array and wrapped.
        return isEmpty() ? ImmutableList.emptyList() : ImmutableList.wrapArray(toArray(EMPTY_ARRAY));
    }

    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    public final <T> T[] toArray(T[] array) {
        // A null array argument ends in a NullPointerException thrown below.
        if (array != null) {
            int size = size();
            int arrayLength = array.length;
            if (arrayLength >= size) {
                // When the array is longer than needed, the slot after the last element is set to
                // null; size 3 into a length-5 array nulls index 3.
                if (arrayLength > size) {
                    array[size] = null;
                }
            } else {
                Object[] internalArray = internalArray();
                if (internalArray != null) {
                    // Copies from internalOffset up to sizeOrThrow and keeps the runtime type of
                    // the array passed in.
                    return (T[]) Arrays.copyOfRange(internalArray, internalOffset(), sizeOrThrow(), array.getClass());
                }
                // Allocates a new array with the argument's component type and exactly size slots.
                array = (T[]) ((Object[]) Array.newInstance(array.getClass().getComponentType(), size));
            }
            copyInto(array, 0);
            return array;
        }
        throw null;
    }

    public static final Object[] EMPTY_ARRAY = new Object[0];
}
