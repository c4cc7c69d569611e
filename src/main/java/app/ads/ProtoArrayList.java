/*
 * Elements sit in array slots 0 to size-1. Each mutator checks isMutable before its bounds, and
 * each change bumps modCount so that iterators from AbstractList can detect a change made during
 * iteration.
 */
package app.ads;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

/**
 * The array-backed repeated field of the ads messages. A message's list is frozen by
 * makeImmutable once the message is built; a builder then changes a mutable copy.
 */
public final class ProtoArrayList<E> extends AbstractList<E> implements GrowableList<E>, RandomAccess {
    /** The shared empty list that every repeated field starts from; it never changes. */
    public static final ProtoArrayList<Object> EMPTY_LIST = new ProtoArrayList<>(new Object[0], 0);

    static {
        // Freezing the list at class load makes any set, add or remove on the shared instance
        // throw UnsupportedOperationException.
        EMPTY_LIST.makeImmutable();
    }

    private E[] array;
    private int size;
    private boolean isMutable = true;

    @SuppressWarnings("unchecked")
    public ProtoArrayList() {
        // The default capacity is 10 slots.
        this((E[]) new Object[10], 0);
    }

    private ProtoArrayList(E[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public E get(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        checkIndex(index);
        E old = array[index];
        array[index] = element;
        modCount++;
        return old;
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == array.length) {
            // The array grows by half plus one, so a full list of 10 moves to 16 slots. The +1
            // lets a zero-length array, such as a copy of the empty list, grow to 1.
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        // This shifts the tail one slot to the right. When index equals size, nothing is moved and
        // the call is an append.
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = element;
        size++;
        modCount++;
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        E old = array[index];
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        // Removing the last element needs no shift. Nulling the freed slot drops the list's
        // reference to the element.
        array[--size] = null;
        modCount++;
        return old;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void makeImmutable() {
        isMutable = false;
    }

    @Override
    public boolean isMutable() {
        return isMutable;
    }

    @Override
    public ProtoArrayList<E> mutableCopyWithCapacity(int capacity) {
        // Whether or not this list is frozen, the copy starts mutable. For example, a frozen list
        // of 3 copied with capacity 5 gives a mutable list of 3 with 2 spare slots.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new ProtoArrayList<>(Arrays.copyOf(array, capacity), size);
    }

    private void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    private void checkIndex(int index) {
        // Bounds are checked against size, not array.length, so spare slots can't be read or set.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }
}
