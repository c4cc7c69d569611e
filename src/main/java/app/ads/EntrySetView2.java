/*
 * Entry-set view of a Source2 map: each operation goes to the map's delegate when delegateOrNull
 * returns one, and otherwise works on the map's own compact arrays. contains looks the key up by
 * index and compares the stored value; iterator returns a CompactEntryIterator over the map;
 * remove deletes an entry only when both key and value match, then moves the last entry into the
 * freed slot and updates the entry count and modification count. clear and size pass straight to
 * the map.
 */
package app.ads;

import app.util.ThreadUtils;


import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class EntrySetView2 extends AbstractSet<Map.Entry> {
   public final Source2 map;

   public EntrySetView2(Source2 map) {
      this.map = map;
   }

   @Override public final void clear() {
      this.map.clear();
   }

   @Override public final boolean contains(@CheckForNull Object o) {
      Map delegate = this.map.delegateOrNull();
      if (delegate != null) {
         return delegate.entrySet().contains(o);
      } else {
         if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)o;
            int index = this.map.indexOf(entry.getKey());
            // An entry counts as contained only when its key is present and its value equals the
            // stored one; a key mapped to another value gives false.
            if (index != -1 && ThreadUtils.equal(Source2.valueAt(this.map, index), entry.getValue())) {
               return true;
            }
         }
         return false;
      }
   }

   @Override public final Iterator<Map.Entry> iterator() {
      Source2 source = this.map;
      Map delegate = source.delegateOrNull();
      return (Iterator)(delegate != null ? delegate.entrySet().iterator() : new CompactEntryIterator(source));
   }

   @Override public final boolean remove(@CheckForNull Object o) {
      Map delegate = this.map.delegateOrNull();
      if (delegate != null) {
         return delegate.entrySet().remove(o);
      } else if (o instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)o;
         // When needsAllocArrays reports true, the hash arrays are not read and the call returns
         // false.
         if (this.map.needsAllocArrays()) {
            return false;
         } else {
            int mask = this.map.hashTableMask();
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object table = Objects.requireNonNull(this.map.hashTable);
            int[] entries = Objects.requireNonNull(this.map.entryArray);
            Object[] keys = Objects.requireNonNull(this.map.keyArray);
            Object[] values = Objects.requireNonNull(this.map.valueArray);
            // removeEntry returns -1 when no entry has both this key and this value.
            int index = HashSlots.removeEntry(key, value, mask, table, entries, keys, values);
            if (index == -1) {
               return false;
            } else {
               // fill the freed slot with the last entry to keep the arrays dense
               this.map.moveLastEntry(index, mask);
               this.map.entryCount--;
               // The modification count is raised only after a successful removal, marking the map
               // as changed.
               this.map.incrementModCount();
               return true;
            }
         }
      } else {
         return false;
      }
   }

   @Override public final int size() {
      return this.map.size();
   }
}
