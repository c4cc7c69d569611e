package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * UnsafeAccess.UNSAFE: the list fields of a message held as plain java.util lists (protobuf's
 * ListFieldSchemaFull). getList makes the field at the offset mutable in place (an empty or
 * unmodifiable list is replaced by a new ArrayList), clearField freezes it (an unmodifiable view,
 * or a GrowableList made immutable), putObject appends the other message's list to this one's.
 */
public final class UnsafeImpl extends UnsafeAccess {
    private static final Class<?> UNMODIFIABLE_LIST_CLASS =
            Collections.unmodifiableList(Collections.emptyList()).getClass();
    private static final int DEFAULT_CAPACITY = 10;

    @Override
    public final <L> List<L> getList(Object object, long n) {
        return mutableListAt(object, n, DEFAULT_CAPACITY);
    }

    @Override
    public final void clearField(Object object, long n) {
        List<?> list = (List<?>) MemoryAccessor.UNSAFE.getObject(object, n);
        if (list instanceof GrowableList) {
            ((GrowableList<?>) list).makeImmutable();
            return;
        }
        if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            return;
        }
        MemoryAccessor.UNSAFE.putObject(object, n, Collections.unmodifiableList(list));
    }

    @Override
    public final <L> void putObject(Object object, Object object2, long n) {
        @SuppressWarnings("unchecked")
        List<L> other = (List<L>) MemoryAccessor.UNSAFE.getObject(object2, n);
        List<L> mine = mutableListAt(object, n, other.size());
        int size = mine.size();
        int otherSize = other.size();
        if (size > 0 && otherSize > 0) {
            mine.addAll(other);
        }
        // An empty field takes the other message's list as it is.
        MemoryAccessor.UNSAFE.putObject(object, n, size > 0 ? mine : other);
    }

    @SuppressWarnings("unchecked")
    private static <L> List<L> mutableListAt(Object object, long n, int additionalCapacity) {
        List<L> list = (List<L>) MemoryAccessor.UNSAFE.getObject(object, n);
        if (list.isEmpty()) {
            list = list instanceof GrowableList
                    ? ((GrowableList<L>) list).mutableCopyWithCapacity(additionalCapacity)
                    : new ArrayList<L>(additionalCapacity);
            MemoryAccessor.UNSAFE.putObject(object, n, list);
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            ArrayList<L> copy = new ArrayList<>(list.size() + additionalCapacity);
            copy.addAll(list);
            list = copy;
            MemoryAccessor.UNSAFE.putObject(object, n, list);
        } else if (list instanceof GrowableList && !((GrowableList<L>) list).isMutable()) {
            list = ((GrowableList<L>) list).mutableCopyWithCapacity(list.size() + additionalCapacity);
            MemoryAccessor.UNSAFE.putObject(object, n, list);
        }
        return list;
    }
}
