/*
 * Growable list of primitive doubles, backed by an array plus a separate size, that boxes only at
 * the List interface. Mutating methods call ensureIsMutable first, and the shared EMPTY instance
 * has isMutable cleared. equals and hashCode compare bit patterns, while indexOf and contains use
 * ==. As a result NaN equals NaN in equals but is never found by indexOf, and 0.0 and -0.0 differ
 * in equals yet match in indexOf.
 */
package app.ads;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import util.text.TextUtils2;

public final class DoubleArrayList extends MutableListBase implements RandomAccess, GrowableList, SizedList {

  public static final DoubleArrayList EMPTY;
  static {
    DoubleArrayList list = new DoubleArrayList(new double[0], 0);
    EMPTY = list;
    list.isMutable = false;
  }

  /**
   * Only the first size slots hold elements; the rest is spare capacity.
   */
  public double[] array;

  public int size;

  public DoubleArrayList() {
    double[] buffer = new double[10];
    this.array = buffer;
    this.size = 0;
  }

  /**
   * Adopts buffer as the backing array without copying; size must not exceed buffer.length.
   */
  public DoubleArrayList(double[] buffer, int size) {
    this.array = buffer;
    this.size = size;
  }

  public final String outOfBoundsMessage(int index) {
    return TextUtils2.buildMixed(35, "Index:", index, ", Size:", this.size);
  }

  @Override
  public final void add(int index, Object input) {
    double value = (Double) input;
    ensureIsMutable();
    // index may equal size, which appends.
    if (index < 0 || index > this.size) {
      throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
    }
    double[] data = this.array;
    // With room left, the tail shifts right by one in place.
    if (this.size < data.length) {
      System.arraycopy(data, index, data, index + 1, this.size - index);
    } else {
      // When full, a larger array is allocated, and the head and tail are copied around the gap at
      // index.
      int capacity = TextUtils2.scaleAndOffset(this.size, 3, 2, 1);
      double[] newBuffer = new double[capacity];
      System.arraycopy(data, 0, newBuffer, 0, index);
      System.arraycopy(this.array, index, newBuffer, index + 1, this.size - index);
      this.array = newBuffer;
    }
    this.array[index] = value;
    this.size++;
    this.modCount++;
  }

  @Override
  public final boolean add(Object input) {
    // Unboxes the input: null throws NullPointerException and a non-Double throws
    // ClassCastException.
    addDouble((Double) input);
    return true;
  }

  @Override
  public final boolean addAll(Collection col) {
    ensureIsMutable();
    Charsets.checkNotNull(col);
    // Other collection types go through the superclass's addAll.
    if (!(col instanceof DoubleArrayList)) {
      return super.addAll(col);
    }
    DoubleArrayList other = (DoubleArrayList) col;
    int otherSize = other.size;
    // Adding an empty list returns false and leaves modCount unchanged.
    if (otherSize == 0) {
      return false;
    }
    int currentSize = this.size;
    // Checked by subtraction so the sum size + otherSize cannot wrap past Integer.MAX_VALUE.
    int remainingCapacity = Integer.MAX_VALUE - currentSize;
    if (remainingCapacity < otherSize) {
      throw new OutOfMemoryError();
    }
    int newSize = currentSize + otherSize;
    double[] currentArray = this.array;
    if (newSize > currentArray.length) {
      // Grows to exactly the new size, with no spare capacity.
      this.array = Arrays.copyOf(currentArray, newSize);
    }
    // Copies only other's live elements, other.size of them, not its whole array.
    System.arraycopy(other.array, 0, this.array, this.size, other.size);
    this.size = newSize;
    this.modCount++;
    return true;
  }

  public final void addDouble(double input) {
    ensureIsMutable();
    int dataLength = this.size;
    double[] data = this.array;
    if (dataLength == data.length) {
      int capacity = TextUtils2.scaleAndOffset(dataLength, 3, 2, 1);
      double[] newBuffer = new double[capacity];
      System.arraycopy(data, 0, newBuffer, 0, dataLength);
      this.array = newBuffer;
    }
    double[] arr = this.array;
    int idx = this.size;
    this.size = idx + 1;
    arr[idx] = input;
  }

  @Override
  public final boolean contains(Object input) {
    return indexOf(input) != -1;
  }

  @Override
  public final boolean equals(Object input) {
    if (this == input) {
      return true;
    }
    if (!(input instanceof DoubleArrayList)) {
      // A non-DoubleArrayList argument is compared by the superclass.
      return super.equals(input);
    }
    DoubleArrayList other = (DoubleArrayList) input;
    if (this.size != other.size) {
      return false;
    }
    double[] otherBuffer = other.array;

    for (int i = 0; i < this.size; i++) {
      double dThis = this.array[i];
      double dOther = otherBuffer[i];
      // Comparing bit patterns makes NaN equal to NaN and 0.0 differ from -0.0, which keeps equals
      // consistent with hashCode.
      long lThis = Double.doubleToLongBits(dThis);
      long lOther = Double.doubleToLongBits(dOther);
      if (lThis != lOther) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final Object get(int index) {
    ensureIndexInRange(index);
    return array[index];
  }

  @Override
  public final int hashCode() {
    int result = 1;

    for (int i = 0; i < this.size; i++) {
      double val = this.array[i];
      long bits = Double.doubleToLongBits(val);
      // 31-multiplier fold over each element's hashed long bits, using the same bits as equals so
      // equal lists hash equally.
      int hash = Charsets.hashLong(bits);
      result = result * 31 + hash;
    }

    return result;
  }

  @Override
  public final int indexOf(Object input) {
    // Non-Double inputs, including null, are never found.
    if (!(input instanceof Double)) {
      return -1;
    }

    double value = (Double) input;

    for (int i = 0; i < this.size; i++) {
      // Primitive ==: NaN never matches, and -0.0 matches 0.0.
      if (this.array[i] == value) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final GrowableList mutableCopyWithCapacity(int capacity) {
    // The copy must hold all live elements, so a capacity below size is rejected.
    if (capacity < this.size) {
      throw new IllegalArgumentException();
    }
    double[] newBuffer = Arrays.copyOf(array, capacity);
    return new DoubleArrayList(newBuffer, this.size);
  }

  @Override
  public final Object remove(int index) {
    ensureIsMutable();
    ensureIndexInRange(index);
    double[] arr = this.array;
    double removedValue = arr[index];
    int numMoved = size - index - 1;
    if (numMoved > 0) {
      System.arraycopy(arr, index + 1, arr, index, numMoved);
    }
    size--;
    modCount++;
    return removedValue;
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }
    double[] arr = this.array;
    // Example: size 5 with the range [1, 3) removed moves elements 3 and 4 to slots 1 and 2, and
    // size becomes 3.
    int numMoved = size - toIndex;
    System.arraycopy(arr, toIndex, arr, fromIndex, numMoved);
    int removedCount = toIndex - fromIndex;
    size -= removedCount;
    modCount++;
  }

  @Override
  public final Object set(int index, Object input) {
    double newValue = (Double) input;
    ensureIsMutable();
    ensureIndexInRange(index);
    double oldValue = array[index];
    array[index] = newValue;
    // set leaves modCount unchanged because the list's length does not change.
    return oldValue;
  }

  @Override
  public final int size() {
    return size;
  }

  /**
   * Reads, writes and removes accept 0 to size-1; add(int, Object) also allows size itself.
   */
  public final void ensureIndexInRange(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }
}
