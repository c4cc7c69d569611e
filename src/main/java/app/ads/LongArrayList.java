/*
 * Growable list of primitive longs backed by an array. elements[0..size) holds the live values,
 * and any slots beyond size are spare capacity. The boxed List methods convert to and from Long,
 * while getLong and addLong work on primitives directly. Every mutator calls the base class's
 * ensureIsMutable before changing the array. EMPTY is a shared zero-length instance that is marked
 * immutable when the class loads.
 */
package app.ads;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import util.text.TextUtils2;

public final class LongArrayList extends MutableListBase implements RandomAccess, LongList, SizedList {
    public static final LongArrayList EMPTY;
    public long[] elements;
    public int size;

    static {
        LongArrayList longArrayList = new LongArrayList(new long[0], 0);
        EMPTY = longArrayList;
        // Clearing isMutable makes the ensureIsMutable checks in the mutators apply to this shared
        // empty list.
        longArrayList.isMutable = false;
    }

    public LongArrayList() {
        this.elements = new long[10];
        this.size = 0;
    }

    public LongArrayList(long[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        // Unboxing happens before the mutability and index checks, so a null element throws
        // NullPointerException first.
        long longValue = ((Long) element).longValue();
        ensureIsMutable();
        // index may equal size, which appends at the end.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(indexOutOfBoundsMessage(index));
        }
        long[] jArr = this.elements;
        if (this.size < jArr.length) {
            // There is spare capacity, so the tail shifts right by one in place; for example, size
            // 4 and index 1 copies 3 elements from slots 1..3 to 2..4.
            System.arraycopy(jArr, index, jArr, index + 1, this.size - index);
        } else {
            // The new capacity comes from TextUtils2.scaleAndOffset on the current size; the two
            // copies leave a one-slot gap at index.
            long[] jArr2 = new long[TextUtils2.scaleAndOffset(this.size, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, index);
            System.arraycopy(this.elements, index, jArr2, index + 1, this.size - index);
            this.elements = jArr2;
        }
        this.elements[index] = longValue;
        this.size = this.size + 1;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        addLong(((Long) obj).longValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charsets.checkNotNull(collection);
        if (!(collection instanceof LongArrayList)) {
            // Other collection types go through the base class addAll; only LongArrayList sources
            // take the bulk array copy.
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int i = longArrayList.size;
        // An empty source returns false without touching modCount.
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // A combined size past Integer.MAX_VALUE is reported as OutOfMemoryError instead of
        // overflowing to a negative size.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        long[] jArr = this.elements;
        if (i3 > jArr.length) {
            // Grows to exactly the combined size, with no extra headroom.
            this.elements = Arrays.copyOf(jArr, i3);
        }
        System.arraycopy(longArrayList.elements, 0, this.elements, this.size, longArrayList.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    public final String indexOutOfBoundsMessage(int i) {
        return TextUtils2.buildMixed(35, "Index:", i, ", Size:", this.size);
    }

    @Override
    public final LongList mutableCopyWithCapacity(int i) {
        // The copy keeps the current size and has capacity i; a capacity below size throws
        // IllegalArgumentException.
        if (i >= this.size) {
            return new LongArrayList(Arrays.copyOf(this.elements, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(indexOutOfBoundsMessage(i));
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        if (this.size != longArrayList.size) {
            return false;
        }
        // Compares only the first size slots, so different spare capacity does not affect
        // equality.
        long[] jArr = longArrayList.elements;
        for (int i = 0; i < this.size; i++) {
            if (this.elements[i] != jArr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Long.valueOf(this.elements[i]);
    }

    public final long getLong(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Uses the usual 31-multiplier polynomial over Charsets.hashLong of each live element,
            // which matches the element-by-element equality above.
            i = (i * 31) + Charsets.hashLong(this.elements[i2]);
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Anything that is not a Long, including null, gives -1.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.elements[i2] == longValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        long[] jArr = this.elements;
        long j = jArr[i];
        int i2 = this.size;
        // Removing the last element skips the copy; otherwise the tail shifts left, for example
        // size 5 and index 1 copies 3 elements. The vacated last slot keeps its old value but is
        // beyond size.
        if (i < i2 - 1) {
            System.arraycopy(jArr, i + 1, jArr, i, (i2 - i) - 1);
        }
        this.size = this.size - 1;
        this.modCount++;
        return Long.valueOf(j);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureIsMutable();
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        long[] jArr = this.elements;
        // Shifts everything from toIndex onward down to fromIndex; for example, size 6 and range
        // [1,3) copies 3 elements and size becomes 4.
        System.arraycopy(jArr, i2, jArr, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object element) {
        long longValue = ((Long) element).longValue();
        ensureIsMutable();
        checkIndex(i);
        long[] jArr = this.elements;
        long j = jArr[i];
        jArr[i] = longValue;
        // As with java.util.ArrayList, replacing a value is not a structural change, so modCount
        // is unchanged.
        return Long.valueOf(j);
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final void addLong(long element) {
        ensureIsMutable();
        int i = this.size;
        long[] jArr = this.elements;
        if (i == jArr.length) {
            // When the array is full, it grows to the TextUtils2.scaleAndOffset capacity before
            // the append.
            long[] jArr2 = new long[TextUtils2.scaleAndOffset(i, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            this.elements = jArr2;
        }
        long[] jArr3 = this.elements;
        int size = this.size;
        this.size = size + 1;
        jArr3[size] = element;
    }
}
