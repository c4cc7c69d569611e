/*
 * There are two read paths. Iteration, copyInto and internalArray walk the elements array in
 * order, while contains probes the hash table. All five fields are fixed at construction, and
 * hashCode is passed in rather than computed.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

/**
 * The immutable set of two or more elements that {@link ImmutableSet#construct} builds (Guava's
 * RegularImmutableSet): the elements in first-seen order, and an open-addressed hash table of
 * them (power-of-two size, linear probing) for {@link #contains}. {@link #EMPTY} is the empty set.
 */
public final class RegularImmutableSet<E> extends ImmutableSet<E> {
    /**
     * EMPTY has a zero-length table, so contains returns false before any probe.
     */
    public static final RegularImmutableSet<Object> EMPTY =
            new RegularImmutableSet<>(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);

    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    public RegularImmutableSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public boolean contains(@CheckForNull Object target) {
        // Null is never a member. With a zero-length table, the probe below would index past the
        // array.
        if (target == null || table.length == 0) {
            return false;
        }
        // The probe starts at the smeared hash and steps one slot at a time, wrapping through
        // mask. With mask 7 and a start of 14, it checks slots 6, 7, 0 and so on. It stops only at
        // a null slot or a match.
        for (int i = ThreadUtils.smear(target.hashCode()); ; i++) {
            Object candidate = table[i & mask];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
        }
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public ImmutableIterator<E> iteratorImpl() {
        return new ImmutableIterator<E>() {
            int index;

            @Override
            public boolean hasNext() {
                return index < size;
            }

            @Override
            @SuppressWarnings("unchecked")
            public E next() {
                // Iteration is bounded by size, not by elements.length.
                if (index >= size) {
                    throw new NoSuchElementException();
                }
                return (E) elements[index++];
            }
        };
    }

    @Override
    public Object[] internalArray() {
        return elements;
    }

    @Override
    public int internalOffset() {
        return 0;
    }

    @Override
    public int sizeOrThrow() {
        return size;
    }

    @Override
    public int copyInto(Object[] array, int offset) {
        // This returns the next free offset: copying 3 elements at offset 2 returns 5.
        System.arraycopy(elements, 0, array, offset, size);
        return offset + size;
    }

    @Override
    public boolean isPartial() {
        return false;
    }

    @Override
    public int hashCode() {
        // The stored hash is returned as is, which is why isHashCodeFast can answer true.
        return hashCode;
    }

    @Override
    public boolean isHashCodeFast() {
        return true;
    }
}
