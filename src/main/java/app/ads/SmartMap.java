package app.ads;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A map kept as a short sorted list of entries (entries) with the rest in a sorted map (overflow):
 * protobuf's SmallSortedMap as MapEntryIterator walks it. Once made immutable it refuses removals.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SmartMap {
    public final List<Map.Entry> entries = new ArrayList<>();
    public SortedMap overflow = new TreeMap();
    public boolean isImmutable;

    /** The check a removal makes first (MapEntryIterator.remove): an immutable map refuses it. */
    public static void incrementModCount(SmartMap map) {
        if (map.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Removes the entry at the index of the list and returns its value; the smallest entry of the
     * overflow, if any, moves to the end of the list, so the list keeps the smallest keys.
     */
    public final Object removeEntryAt(int index) {
        incrementModCount(this);
        Object removed = this.entries.remove(index).getValue();
        if (!this.overflow.isEmpty()) {
            Object first = this.overflow.firstKey();
            this.entries.add(new AbstractMap.SimpleEntry(first, this.overflow.remove(first)));
        }
        return removed;
    }
}
