/*
 * A list of ints kept unboxed in an array, with a separate count of how many slots are in use. The
 * List methods box and unbox Integer at their edges, while addInt and addAll between two
 * IntArrayLists copy raw ints. Mutators check ensureIsMutable before changing anything. EMPTY is a
 * shared frozen instance.
 */
package app.ads;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import util.text.TextUtils2;

public final class IntArrayList extends MutableListBase implements RandomAccess, IntList, SizedList {
    public static final IntArrayList EMPTY;
    /**
     * Capacity array; only indices below size hold live values, and later slots may hold stale
     * ints.
     */
    public int[] elements;
    public int size;

    static {
        IntArrayList intArrayList = new IntArrayList(new int[0], 0);
        EMPTY = intArrayList;
        // Frozen after construction, so any mutator called on the shared EMPTY fails in
        // ensureIsMutable.
        intArrayList.isMutable = false;
    }

    /**
     * Takes the array as given, without copying it; size must not exceed its length.
     */
    public IntArrayList(int[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        // Unboxing runs before the mutability and index checks, so a non-Integer or null element
        // throws before anything else is checked.
        int intValue = ((Integer) element).intValue();
        ensureIsMutable();
        // index == size is allowed and appends at the end.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(indexOutOfBoundsMessage(index));
        }
        int[] jArr = this.elements;
        if (this.size < jArr.length) {
            // Room is left in place: for size 3 and index 1, the values at 1..2 move to 2..3.
            System.arraycopy(jArr, index, jArr, index + 1, this.size - index);
        } else {
            // Full array: it is grown, and the old values are copied around the gap at index in
            // two parts.
            int[] jArr2 = new int[TextUtils2.scaleAndOffset(this.size, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, index);
            System.arraycopy(this.elements, index, jArr2, index + 1, this.size - index);
            this.elements = jArr2;
        }
        this.elements[index] = intValue;
        this.size = this.size + 1;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        addInt(((Integer) obj).intValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charsets.checkNotNull(collection);
        // Other collections take the base class's per-element path; only another IntArrayList is
        // bulk-copied.
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList intArrayList = (IntArrayList) collection;
        int i = intArrayList.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Rejects a combined size above Integer.MAX_VALUE before the addition can overflow.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        int[] jArr = this.elements;
        if (i3 > jArr.length) {
            // Grows to exactly the combined size, with no spare room.
            this.elements = Arrays.copyOf(jArr, i3);
        }
        System.arraycopy(intArrayList.elements, 0, this.elements, this.size, intArrayList.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    public final String indexOutOfBoundsMessage(int i) {
        return TextUtils2.buildMixed(35, "Index:", i, ", Size:", this.size);
    }

    @Override
    public final IntList mutableCopyWithCapacity(int i) {
        // The copy keeps this list's size, with capacity i; a capacity below size would lose
        // values and is rejected.
        if (i >= this.size) {
            return new IntArrayList(Arrays.copyOf(this.elements, i), this.size);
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
        if (!(obj instanceof IntArrayList)) {
            return super.equals(obj);
        }
        IntArrayList intArrayList = (IntArrayList) obj;
        if (this.size != intArrayList.size) {
            return false;
        }
        int[] jArr = intArrayList.elements;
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
        return Integer.valueOf(this.elements[i]);
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Example: [2, 5] gives (1*31+2)*31+5 = 1028.
            i = (i * 31) + this.elements[i2];
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // A non-Integer is never found, so contains returns false for it.
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Integer) obj).intValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.elements[i2] == intValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        int[] jArr = this.elements;
        int j = jArr[i];
        int i2 = this.size;
        // Removing the last value needs no shift. For size 4 and i 1, the two values at 2..3 move
        // to 1..2.
        if (i < i2 - 1) {
            System.arraycopy(jArr, i + 1, jArr, i, (i2 - i) - 1);
        }
        this.size = this.size - 1;
        this.modCount++;
        return Integer.valueOf(j);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureIsMutable();
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        int[] jArr = this.elements;
        // Example: size 5 with removeRange(1, 3) moves the values at 3..4 to 1..2, and size
        // becomes 3.
        System.arraycopy(jArr, i2, jArr, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object element) {
        int intValue = ((Integer) element).intValue();
        ensureIsMutable();
        checkIndex(i);
        int[] jArr = this.elements;
        int j = jArr[i];
        // Replaces the value in place and leaves modCount unchanged, since the size does not
        // change.
        jArr[i] = intValue;
        return Integer.valueOf(j);
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final void addInt(int element) {
        ensureIsMutable();
        int i = this.size;
        int[] jArr = this.elements;
        // Grows only when every slot is in use.
        if (i == jArr.length) {
            int[] jArr2 = new int[TextUtils2.scaleAndOffset(i, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            this.elements = jArr2;
        }
        int[] jArr3 = this.elements;
        int size = this.size;
        // The count is raised, and the value is stored at the old count, which is the first free
        // slot.
        this.size = size + 1;
        jArr3[size] = element;
    }
}
