/*
 * Growable list of primitive longs that boxes values only at the List interface. Elements occupy
 * data[0..size), and when the array is full, TextUtils2.scaleAndOffset picks the new capacity.
 * Every write path checks ensureMutable first, so EMPTY, made immutable in the static block, is
 * guarded on each write. Inserting at an index, addAll, remove and removeRange increment modCount;
 * set and the append path through addLong leave it unchanged.
 */
package app.measurement;

import util.text.TextUtils2;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractProtoList implements RandomAccess, MutableProtoList, PrimitiveList {
  /**
   * Shared zero-length instance; callers get a writable list from mutableCopyWithCapacity.
   */
  public static final LongArrayList EMPTY = new LongArrayList(new long[0], 0);

  public long[] data;
  public int size;

  static {
    EMPTY.mutable = false;
  }

  /**
   * Starts with room for ten elements.
   */
  public LongArrayList() {
    super();
    data = new long[10];
    size = 0;
  }

  public LongArrayList(long[] data, int size) {
    this.data = data;
    this.size = size;
  }

  @Override
  public void add(int index, Object element) {
    // Unboxing happens before the mutability check, so a null element throws NullPointerException
    // and a non-Long throws ClassCastException.
    long longValue = (Long) element;
    ensureMutable();
    // index may equal size, which appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
    // With spare room, the tail shifts one slot right in place. Otherwise a larger array is
    // allocated and the head and tail are copied around the gap at index.
    if (size < data.length) {
      System.arraycopy(data, index, data, index + 1, size - index);
    } else {
      long[] newData = new long[TextUtils2.scaleAndOffset(size, 3, 2, 1)];
      System.arraycopy(data, 0, newData, 0, index);
      System.arraycopy(data, index, newData, index + 1, size - index);
      data = newData;
    }
    data[index] = longValue;
    size++;
    modCount++;
  }

  @Override
  public boolean add(Object element) {
    addLong((Long) element);
    return true;
  }

  @Override
  public boolean addAll(Collection c) {
    ensureMutable();
    ProtoUtil.checkCollection(c);
    // Only another LongArrayList takes the bulk array path; other collections go to the superclass
    // addAll.
    if (!(c instanceof LongArrayList)) {
      return super.addAll(c);
    }
    LongArrayList other = (LongArrayList) c;
    int length = other.size;
    // An empty source returns false because the list did not change.
    if (length == 0) {
      return false;
    }
    int newCapacity = size + length;
    // Catches int overflow of size + length; for example, size 2,147,483,600 plus length 100 would
    // wrap negative.
    if ((Integer.MAX_VALUE - size) < length) {
      throw new OutOfMemoryError();
    }
    // Unlike single adds, this grows to exactly the needed capacity.
    if (newCapacity > data.length) {
      data = Arrays.copyOf(data, newCapacity);
    }
    System.arraycopy(other.data, 0, data, size, other.size);
    size = newCapacity;
    modCount++;
    return true;
  }

  public String outOfBoundsMessage(int index) {
    return new StringBuilder().append("Index:").append(index).append(", Size:").append(size).toString();
  }

  public long getLong(int index) {
    ensureIndex(index);
    return data[index];
  }

  public void ensureIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  @Override
  public boolean contains(Object obj) {
    return indexOf(obj) != -1;
  }

  /**
   * Compares only the first size elements, ignoring spare capacity; other list types use the
   * superclass comparison.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof LongArrayList) {
      LongArrayList other = (LongArrayList) o;
      if (this.size != other.size) {
        return false;
      }
      long[] arr = other.data;
      for (int i2 = 0; i2 < this.size; i2++) {
        if (this.data[i2] != arr[i2]) {
          return false;
        }
      }
      return true;
    }
    return super.equals(o);
  }

  @Override
  public Object get(int index) {
    ensureIndex(index);
    return Long.valueOf(data[index]);
  }

  @Override
  public MutableProtoList mutableCopyWithCapacity(int capacity) {
    // A capacity below size would drop elements, so it is rejected. Arrays.copyOf gives the copy
    // its own array.
    if (capacity >= size) {
      return new LongArrayList(Arrays.copyOf(data, capacity), size);
    }
    throw new IllegalArgumentException();
  }

  @Override
  public int hashCode() {
    // Follows the List formula h = 31 * h + element hash, with ProtoUtil.hashLong supplying each
    // element's hash.
    int hashCode = 1;
    for (int i = 0; i < size; i++) {
      int hashCode2 = ProtoUtil.hashLong(data[i]);
      hashCode = (hashCode * 31) + hashCode2;
    }
    return hashCode;
  }

  @Override
  public int indexOf(Object element) {
    // Non-Long arguments are never found, so contains(5) with an Integer returns false even when
    // the list holds 5L.
    if (!(element instanceof Long)) {
      return -1;
    }
    long unboxedObject = (Long) element;
    int n = size;
    for (int i2 = 0; i2 < n; i2++) {
      if (data[i2] == unboxedObject) {
        return i2;
      }
    }
    return -1;
  }

  @Override
  public Object remove(int index) {
    ensureMutable();
    ensureIndex(index);
    long value = data[index];
    // Removing the last element needs no shift; its old value stays in data beyond size.
    if (index < size - 1) {
      System.arraycopy(data, index + 1, data, index, (size - index) - 1);
    }
    size--;
    modCount++;
    return Long.valueOf(value);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ensureMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }
    // Shifts the tail from toIndex down to fromIndex. For example, size 5 with range 1 to 3 copies
    // two elements down and leaves size 3.
    System.arraycopy(data, toIndex, data, fromIndex, size - toIndex);
    size -= toIndex - fromIndex;
    modCount++;
  }

  @Override
  public Object set(int index, Object element) {
    // Replaces the value in place and returns the old one boxed, without touching modCount.
    long longValue = (Long) element;
    ensureMutable();
    ensureIndex(index);
    long previous = data[index];
    data[index] = longValue;
    return Long.valueOf(previous);
  }

  @Override
  public int size() {
    return size;
  }

  /**
   * Appends without boxing, growing the array the same way as inserting at an index.
   */
  public void addLong(long value) {
    ensureMutable();
    if (size == data.length) {
      long[] newData = new long[TextUtils2.scaleAndOffset(size, 3, 2, 1)];
      System.arraycopy(data, 0, newData, 0, size);
      data = newData;
    }
    long[] arr = data;
    int i2 = size;
    size = i2 + 1;
    arr[i2] = value;
  }
}
