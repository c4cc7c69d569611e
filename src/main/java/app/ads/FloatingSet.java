/*
 * A fixed array of TrackGroup with reference lookup but content equality: indexOf compares by
 * identity, while equals and hashCode compare element contents through Arrays. EMPTY is one shared
 * instance with no elements.
 */
package app.ads;

import java.util.Arrays;

public final class FloatingSet {
    public static final FloatingSet EMPTY = new FloatingSet();
    public int hash;

    public final TrackGroup[] elements;

    public final int size;

    public FloatingSet(TrackGroup... elements) {
        // The varargs array is kept as passed, so a caller who passed an array can still change
        // its elements.
        this.elements = elements;
        this.size = elements.length;
    }

    public final int indexOf(TrackGroup element) {
        for (int i = 0; i < size; i++) {
            // Identity check: an equal but distinct TrackGroup yields -1.
            if (elements[i] == element) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FloatingSet.class != obj.getClass()) {
            return false;
        }
        FloatingSet other = (FloatingSet) obj;
        return size == other.size && Arrays.equals(elements, other.elements);
    }

    @Override
    public final int hashCode() {
        // The hash is computed lazily and cached; 0 means not yet computed.
        int pass = hash;
        // When the contents hash to exactly 0, the hash is recomputed on each call, giving the
        // same value.
        return pass == 0 ? (hash = Arrays.hashCode(elements)) : pass;
    }
}
