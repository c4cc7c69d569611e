/*
 * Walks a SmartMap in two stages: first through its entries list by index, then through its map's
 * entry set. Removal is supported in either stage.
 */
package app.measurement;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates over the owner's list entries first and then over its overflow map.
 */
public final class EntryIterator implements Iterator {
  public final SmartMap owner;
  public int index;
  public boolean canRemove;
  public Iterator overflowIterator;

  public EntryIterator(SmartMap smartMap) {
    owner = smartMap;
    index = -1;
  }

  public final Iterator getOverflowIterator() {
    if (overflowIterator == null) overflowIterator = owner.map.entrySet().iterator();
    return overflowIterator;
  }

  @Override
  public final boolean hasNext() {
    if (index + 1 < owner.entries.size()) {
      return true;
    }
    return owner.map.isEmpty() ? false : getOverflowIterator().hasNext();
  }

  @Override
  public final Object next() {
    canRemove = true;
    return (Map.Entry) (++index < owner.entries.size() ? owner.entries.get(index) : getOverflowIterator().next());
  }

  @Override
  public final void remove() {
    if (!canRemove) {
      throw new IllegalStateException("remove() was called before next()");
    }
    canRemove = false;
    SmartMap.checkMutable(owner);
    if (index < owner.entries.size()) {
      // The post-decrement removes slot 2 (say) and sets index to 1, so the next call to next()
      // reads slot 2 again.
      owner.removeAt(index--);
    } else {
      getOverflowIterator().remove();
    }
  }
}
