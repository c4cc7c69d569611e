/*
 * Growable array of non-null elements. append reserves room through ensureCapacity, then writes at
 * index size and increments size. ensureCapacity either enlarges the backing array using
 * ArrayCapacity.growCapacity, or, when copyOnWrite is set, clones it first so the next write lands
 * in a private copy.
 */
package app.ads;

import java.util.Arrays;

public class ArrayBuilder<E> extends ArrayCapacity<E> {
    public Object[] contents;
    public int size;
    public boolean copyOnWrite;

    public ArrayBuilder(int capacity) {
        contents = new Object[capacity];
        size = 0;
    }

    public final void ensureCapacity(int minCapacity) {
        Object[] contents = this.contents;
        int currentCapacity = contents.length;
        if (currentCapacity < minCapacity) {
            int newCapacity = ArrayCapacity.growCapacity(currentCapacity, minCapacity);
            this.contents = Arrays.copyOf(contents, newCapacity);
        } else if (!copyOnWrite) {
            return;
        } else {
            // There is enough room but copyOnWrite is set, so the array is cloned at the same
            // length before any write.
            this.contents = contents.clone();
        }
        // Both branches that reach here produced a fresh array, so the pending-copy flag is
        // cleared.
        copyOnWrite = false;
    }

    public final ArrayBuilder<E> append(E element) {
        if (element != null) {
            ensureCapacity(size + 1);
            Object[] elements = this.contents;
            int currentSize = size++;
            elements[currentSize] = element;
            return this;
        }
        // throw null raises a NullPointerException, so a null element is rejected and size stays
        // unchanged.
        throw null;
    }
}
