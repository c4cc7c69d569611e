/*
 * Iterates a SmartMap's entries in two phases: first the indexed entries list by position, then
 * the overflow map through its entry-set iterator, which getOverflowIterator creates on first use
 * and reuses. remove() deletes the last returned entry from whichever part it came from, after
 * calling SmartMap.incrementModCount.
 */
package app.ads;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {

    public Iterator<Map.Entry> overflowIterator;
    public int pos;
    public final SmartMap large;
    public boolean nextCalled;

    public MapEntryIterator(SmartMap largeMap) {
        this.large = largeMap;
        // Starts at -1 so the first next() moves to index 0.
        this.pos = -1;
    }

    @Override
    public final boolean hasNext() {
        return (this.pos + 1 >= this.large.entries.size()) ?
                (!this.large.overflow.isEmpty() && getOverflowIterator().hasNext()) :
                true;
    }

    @Override
    public final Object next() {
        this.nextCalled = true;
        this.pos++;
        Map.Entry entry = this.pos < this.large.entries.size() ?
                this.large.entries.get(this.pos) :
                getOverflowIterator().next();
        return entry;
    }

    @Override
    public final void remove() {
        if (!this.nextCalled) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.nextCalled = false;
        SmartMap.incrementModCount(this.large);
        if (this.pos < this.large.entries.size()) {
            // The post-decrement keeps the removed index as the next position to read, so the
            // following next() returns whatever now occupies that slot.
            this.large.removeEntryAt(pos--);
        } else {
            getOverflowIterator().remove();
        }
    }

    public final Iterator<Map.Entry> getOverflowIterator() {
        if (overflowIterator == null) {
            overflowIterator = large.overflow.entrySet().iterator();
        }
        return overflowIterator;
    }
}
