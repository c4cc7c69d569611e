/*
 * Base class for immutable sets, with static factories that drop duplicates through an
 * open-addressed hash table. construct probes each element into a power-of-two table and packs the
 * distinct ones at the front of the array. It then returns a singleton, retries with a smaller
 * table, or builds a RegularImmutableSet. equals relies on size and containsAll, and
 * asImmutableList caches its list in a transient field.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableSet<E> extends FixedCollection<E> implements Set<E> {
    /**
     * One shared empty instance serves every element type through an unchecked cast.
     */
    public static <E> ImmutableSet<E> emptySet() {
        return (ImmutableSet<E>) RegularImmutableSet.EMPTY;
    }

    // sized for six elements plus all further ones
    @SafeVarargs
    public static <E> ImmutableSet<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
        // With two extra elements, for example, the array has 8 slots, and the extras are copied
        // to indexes 6 and 7.
        Object[] elements = new Object[6 + others.length];
        elements[0] = e1;
        elements[1] = e2;
        elements[2] = e3;
        elements[3] = e4;
        elements[4] = e5;
        elements[5] = e6;
        System.arraycopy(others, 0, elements, 6, others.length);
        return construct(elements.length, elements);
    }

    /**
     * Reads the first n entries of elements and rewrites that array in place, packing the distinct
     * elements and nulling the rest, so callers must not rely on its contents afterwards.
     */
    public static <E> ImmutableSet<E> construct(int n, Object... elements) {
        if (n == 0) {
            return emptySet();
        }
        if (n == 1) {
            Object element = elements[0];
            // getClass throws NullPointerException on a null element, so it serves as the null
            // check.
            element.getClass();
            return new SingletonImmutableSet<>(element);
        }
        // For n = 3, chooseTableSize gives 8, so mask is 7 and each probe uses the low three bits
        // of the smeared hash.
        int i = chooseTableSize(n);
        Object[] table = new Object[i];
        int mask = i - 1;
        int j = 0;
        int hashCode = 0;
        for (int local_i = 0; local_i < n; local_i++) {
            Object o = elements[local_i];
            ThreadUtils.checkNotNull(o);
            int objHashCode = o.hashCode();
            int smearedHash = ThreadUtils.smear(objHashCode);
            // Linear probing steps to the next slot until an empty one takes the element or an
            // equal one marks it as a duplicate. The table always has more slots than n, so an
            // empty slot is reached.
            while (true) {
                int probeIndex = smearedHash & mask;
                Object table_element = table[probeIndex];
                if (table_element == null) {
                    // Distinct elements are packed to the front in first-seen order, and j counts
                    // them.
                    elements[j] = o;
                    table[probeIndex] = o;
                    // The running sum of element hashes is the set's hash code, which is passed on
                    // to RegularImmutableSet.
                    hashCode += objHashCode;
                    j++;
                    break;
                }
                if (table_element.equals(o)) {
                    break;
                }
                smearedHash++;
            }
        }
        // The tail past j is cleared so the array no longer holds the dropped duplicates.
        Arrays.fill(elements, j, n, null);
        if (j == 1) {
            Object obj_j = elements[0];
            obj_j.getClass();
            return new SingletonImmutableSet<>(obj_j);
        } else if (chooseTableSize(j) < i / 2) {
            return construct(j, elements);
        } else {
            int k = elements.length;
            // The array is trimmed only when under three quarters of it is used. For length 8 the
            // bound is 4 + 2 = 6, so 5 elements are copied into a 5-slot array, while 6 or 7 keep
            // the original array with its null tail.
            if (j < (k >> 1) + (k >> 2)) {
                elements = Arrays.copyOf(elements, j);
            }
            return new RegularImmutableSet<>(elements, hashCode, table, mask, j);
        }
    }

    /**
     * Returns the smallest power of two whose 70% is at least max(i, 2). For i = 5, 4 gives 2.8,
     * which is too small, so 8 is returned.
     */
    public static int chooseTableSize(int i) {
        int max = Math.max(i, 2);
        // Larger inputs get the fixed size 1073741824 (2^30), and checkArgument rejects a max of
        // 2^30 or more.
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1);
            while (((double) highestOneBit) * 0.7d < ((double) max)) {
                highestOneBit <<= 1;
            }
            return highestOneBit;
        }
        ThreadUtils.checkArgument(max < 1073741824);
        return 1073741824;
    }

    /**
     * Subclasses that return true allow the early hash comparison in equals; false here disables
     * it.
     */
    public boolean isHashCodeFast() {
        return false;
    }

    public static <E> ImmutableSetBuilder<E> builderWithExpectedSize(int expectedSize) {
        return new ImmutableSetBuilder<>(expectedSize);
    }

    /**
     * Filled lazily by asImmutableList; being transient, it is not serialized and starts out null
     * again after deserialization.
     */
    @CheckForNull public transient ImmutableList<E> asListCache;

    @Override
    public ImmutableList<E> asImmutableList() {
        // There is no locking, so racing threads may each create a list, and the field keeps
        // whichever was written last.
        ImmutableList<E> result = asListCache;
        if (result == null) {
            result = createAsList();
            asListCache = result;
        }
        return result;
    }

    public ImmutableList<E> createAsList() {
        return ImmutableList.wrapArray(toArray());
    }

    @Override
    public final boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        // Different hash codes prove the sets unequal, but this shortcut runs only when both sides
        // report cheap hash codes.
        if (object instanceof ImmutableSet && isHashCodeFast() && ((ImmutableSet) object).isHashCodeFast() && hashCode() != object.hashCode()) {
            return false;
        }
        if (object instanceof Set) {
            Set set = (Set) object;
            try {
                // Because neither set holds duplicates, equal sizes plus containing every element
                // of the other set mean the sets are equal.
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
                // the other set cannot be compared with this one
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is computed by ThreadUtils.setHashCode over this set.
        return ThreadUtils.setHashCode(this);
    }

    @Override
    public Iterator iterator() {
        return iteratorImpl();
    }
}
