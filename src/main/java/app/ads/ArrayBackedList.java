/*
 * Read-only list view over part of an array, where element i is read from elements[offset + 2 * i]
 * and the list reports length elements.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.Objects;

public final class ArrayBackedList extends ImmutableList<Object> {
   public final transient Object[] elements;
   public final transient int offset;
   public final transient int length;

   public ArrayBackedList(Object[] elements, int offset, int length) {
      this.elements = elements;
      this.offset = offset;
      this.length = length;
   }

   @Override public final boolean isPartial() {
      return true;
   }

   @Override public final int size() {
      return this.length;
   }

   @Override public final Object get(int index) {
      // The index is checked against length, not the array size; with offset 1, index 2 reads slot
      // 5, and a null there throws NullPointerException.
      ThreadUtils.checkIndex(index, this.length, "index");
      // elements are stored in pairs, so each index spans two slots
      return Objects.requireNonNull(this.elements[index + index + this.offset]);
   }
}
