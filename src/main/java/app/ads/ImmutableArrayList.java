/*
 * Lets ImmutableList read straight from an array: the list reports itself as not partial, starting
 * at offset 0, with its size known up front.
 */
package app.ads;

/**
 * An immutable list backed by the first size elements of an array, which is never changed.
 */
public final class ImmutableArrayList<E> extends ImmutableList<E> {
    /**
     * One shared empty list, backed by a zero-length array.
     */
    public static final ImmutableList<Object> EMPTY = new ImmutableArrayList<>(new Object[0], 0);

    public final transient Object[] array;
    public final transient int size;

    public ImmutableArrayList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isPartial() {
        return false;
    }

    @Override
    public Object[] internalArray() {
        return array;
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
    public int copyInto(Object[] destination, int offset) {
        // Copies only the first size elements and returns the next free offset, e.g. size 3 at
        // offset 2 returns 5.
        System.arraycopy(array, 0, destination, offset, size);
        return offset + size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        // Bounds are checked against size, not the array's length, so slots beyond size can't be
        // reached.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return (E) array[index];
    }
}
