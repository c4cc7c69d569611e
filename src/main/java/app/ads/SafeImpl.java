package app.ads;

import java.util.List;

/**
 * UnsafeAccess.SAFE: the list fields of a lite message, each a GrowableList (protobuf's
 * ListFieldSchemaLite). getList swaps an immutable list for a mutable copy (room for 10, or twice
 * its size), clearField makes the list immutable, putObject appends the other message's list to
 * this one's.
 */
public final class SafeImpl extends UnsafeAccess {
    private static final int DEFAULT_CAPACITY = 10;

    @Override
    public final <L> List<L> getList(Object object, long n) {
        GrowableList<L> list = listAt(object, n);
        if (!list.isMutable()) {
            int size = list.size();
            list = list.mutableCopyWithCapacity(size == 0 ? DEFAULT_CAPACITY : size * 2);
            MemoryAccessor.UNSAFE.putObject(object, n, list);
        }
        return list;
    }

    @Override
    public final void clearField(Object object, long n) {
        listAt(object, n).makeImmutable();
    }

    @Override
    public final <L> void putObject(Object object, Object object2, long n) {
        GrowableList<L> mine = listAt(object, n);
        GrowableList<L> other = listAt(object2, n);
        int size = mine.size();
        int otherSize = other.size();
        if (size > 0 && otherSize > 0) {
            if (!mine.isMutable()) {
                mine = mine.mutableCopyWithCapacity(size + otherSize);
            }
            mine.addAll(other);
        }
        // An empty field takes the other message's list as it is.
        MemoryAccessor.UNSAFE.putObject(object, n, size > 0 ? mine : other);
    }

    @SuppressWarnings("unchecked")
    private static <L> GrowableList<L> listAt(Object object, long n) {
        return (GrowableList<L>) MemoryAccessor.UNSAFE.getObject(object, n);
    }
}
