/*
 * Holds repeated object values in a java.util.ArrayList, and each change method calls
 * ensureMutable before it touches the list.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Arrays;

/** A repeated field of objects (strings, messages). */
public final class ProtoArrayList extends AbstractProtoList implements MutableProtoList {
    public final ArrayList list;

    public ProtoArrayList(int capacity) {
        this.list = new ArrayList(capacity);
    }

    public ProtoArrayList(ArrayList list) {
        // The given list becomes the backing store without copying.
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        list.add(index, element);
        // modCount is raised on structural changes so that AbstractList iterators notice them; set
        // does not count as one.
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        return list.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        modCount++;
        return list.remove(index);
    }

    @Override
    public MutableProtoList mutableCopyWithCapacity(int capacity) {
        // A capacity below the current size is rejected; the copy gets its own ArrayList.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList copy = new ArrayList(capacity);
        copy.addAll(list);
        return new ProtoArrayList(copy);
    }
}
