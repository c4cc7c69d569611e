/*
 * Read-only iterator over the items of a Params object that casts each element to String, and
 * remove always throws.
 */
package app.measurement;

import java.util.Iterator;

public final class StringIterator implements Iterator {
   public final Params source;
   public final Iterator iterator;

   public StringIterator(Params source) {
      this.source = source;
      this.iterator = source.items.iterator();
   }

   @Override
   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   public final Object next() {
      // An element that is not a String fails here with ClassCastException.
      return (String)this.iterator.next();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
