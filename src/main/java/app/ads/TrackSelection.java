/*
 * Selects one or more formats from a TrackGroup and keeps them both as TrackFormat objects and as
 * their indices in the group, in the order set by TrackFormatComparator. Equality and hashing use
 * the group's identity and those indices. As a result, two selections of the same tracks given in
 * different orders are equal.
 */
package app.ads;

import java.util.Arrays;

import app.util.ThreadUtils;

public class TrackSelection {

    public final TrackGroup source;
    public final int[] indices;
    public final int length;
    public final TrackFormat[] items;

    public int hashCache;

    public TrackSelection(TrackGroup source, int[] tracks, int type) {
        int length = tracks.length;
        boolean condition = false;
        if (length > 0) condition = true;
        ThreadUtils.checkArgument(condition);
        this.source = source;
        this.length = length;
        items = new TrackFormat[this.length];
        for (int i = 0; i < tracks.length; i++) {
            int track = tracks[i];
            items[i] = source.formats[track];
        }
        // Sorting reorders the formats, so indices is built after the sort to stay aligned with
        // items.
        Arrays.sort(items, TrackFormatComparator.COMPARATOR);
        indices = new int[this.length];
        for (int i = 0; i < this.length; i++) {
            TrackFormat item = items[i];
            // the item's index among the group's formats
            int index = 0;
            // This is a linear search by reference, not by equals; the index is -1 if the format
            // is not among the group's first length formats.
            while (true) {
                if (index >= source.length) {
                    index = -1;
                    break;
                }
                if (item == source.formats[index]) {
                    break;
                }
                index++;
            }
            indices[i] = index;
        }

    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            TrackSelection that = (TrackSelection) o;
            return source == that.source
                    && Arrays.equals(indices, that.indices);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is computed once and cached; a hash that works out to 0 is recomputed on every
        // call.
        if (hashCache == 0) {
            int result = System.identityHashCode(source);
            result = 31 * result + Arrays.hashCode(indices);
            hashCache = result;
        }
        return hashCache;
    }
}
