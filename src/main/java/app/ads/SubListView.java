/*
 * A view of size elements starting at offset in a delegate ImmutableList. It holds no copy:
 * indices are checked against size and then shifted by offset before each delegate call.
 */
package app.ads;

import app.util.ThreadUtils;

import javax.annotation.CheckForNull;

public final class SubListView extends ImmutableList {
  public final ImmutableList delegate;

  public final transient int offset;
  public final transient int size;

  public SubListView(ImmutableList list, int fromIndex, int length) {
    delegate = list;
    offset = fromIndex;
    size = length;
  }

  @Override
  public final ImmutableList subList(int fromIndex, int toIndex) {
    ThreadUtils.checkRange(fromIndex, toIndex, size);
    // A nested range goes straight to the delegate, so views never stack. With offset 3,
    // subList(1, 4) asks the delegate for 4..7.
    return delegate.subList(fromIndex + offset, toIndex + offset);
  }

  @Override
  public final Object get(int index) {
    ThreadUtils.checkIndex(index, size, "index");
    return delegate.get(index + offset);
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final boolean isPartial() {
    return true;
  }

  @Override
  @CheckForNull
  public final Object[] internalArray() {
    return delegate.internalArray();
  }

  @Override
  public final int internalOffset() {
    // Offsets add up to a position in the shared internalArray. A delegate offset of 2 plus offset
    // 3 gives 5.
    return offset + delegate.internalOffset();
  }

  @Override
  public final int sizeOrThrow() {
    // The end position in the internal array is the start from internalOffset plus size.
    return offset + size + delegate.internalOffset();
  }
}
