/*
 * Values view of a MultimapBase: membership asks the multimap, iteration walks it with
 * ValuesIterator, and size is its totalSize counter rather than the number of keys.
 */
package app.ads;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class MapValuesSet<K, V> extends FixedCollection<V> {
   public final transient MultimapBase<K, V> map;

   public MapValuesSet(MultimapBase<K, V> map) {
      this.map = map;
   }

   @Override public final boolean contains(@CheckForNull Object o) {
      return this.map.containsValue(o);
   }

   @Override public final boolean isPartial() {
      throw null;
   }

   @Override public final ImmutableIterator<V> iteratorImpl() {
      MultimapBase<K, V> source = this.map;
      return new ValuesIterator(source);
   }

   @Override public final Iterator iterator() {
      MultimapBase<K, V> source = this.map;
      return new ValuesIterator(source);
   }

   @Override public final int size() {
      return this.map.totalSize;
   }

   @Override public final int copyInto(Object[] dest, int offset) {
      // Each value of the backing map is itself a FixedCollection that copies its elements into
      // dest and returns the next free offset, which feeds the next call.
      Iterator iterator = ((ImmutableList)this.map.map.values()).listIterator(0);

      while(iterator.hasNext()) {
         offset = ((FixedCollection)iterator.next()).copyInto(dest, offset);
      }

      // E.g. groups of 2 and 3 values copied from offset 0 return 5.
      return offset;
   }
}
