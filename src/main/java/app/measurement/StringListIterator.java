/*
 * Read-only list iterator over the items of a Params object, starting at a given position.
 * Navigation and index queries go to the backing list iterator, and each returned element is cast
 * to String. The add, set and remove methods all throw UnsupportedOperationException.
 */
package app.measurement;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
   public final Params source;
   public final int startIndex;
   public final ListIterator listIterator;

   public StringListIterator(Params source, int startIndex) {
      this.source = source;
      this.startIndex = startIndex;
      // startIndex must be between 0 and the list size, or listIterator throws
      // IndexOutOfBoundsException.
      this.listIterator = source.items.listIterator(startIndex);
   }

   @Override
   public final void add(Object element) {
      // The cast runs before the throw, so an argument that is not a String raises
      // ClassCastException instead of UnsupportedOperationException.
      String text = (String)element;
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasNext() {
      return this.listIterator.hasNext();
   }

   @Override
   public final boolean hasPrevious() {
      return this.listIterator.hasPrevious();
   }

   @Override
   public final Object next() {
      return (String)this.listIterator.next();
   }

   @Override
   public final int nextIndex() {
      return this.listIterator.nextIndex();
   }

   @Override
   public final Object previous() {
      return (String)this.listIterator.previous();
   }

   @Override
   public final int previousIndex() {
      return this.listIterator.previousIndex();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void set(Object element) {
      // As in add, the cast runs before the throw, so the type of the argument decides which
      // exception is raised.
      String text = (String)element;
      throw new UnsupportedOperationException();
   }
}
