/*
 * Value key built from a track group, an index array, a count and a flag array. The arrays are
 * cloned, so later changes the caller makes to its own arrays leave equality and hash unchanged.
 * equals and hashCode both use all four fields, so keys with equal contents match in hash-based
 * maps.
 */
package app.ads;

import java.util.Arrays;

public final class CacheKey {
    public final TrackGroup key;
    public final int[] indices;
    public final int count;
    public final boolean[] flags;

    public CacheKey(TrackGroup group, int[] indices, int count, boolean[] flags) {
        this.key = group;
        this.indices = ((int[]) indices.clone());
        this.count = count;
        this.flags = ((boolean[]) flags.clone());
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this != other) {
            if (other != null && this.getClass() == other.getClass()) {
                CacheKey that = (CacheKey) other;
                if (this.count != that.count || !this.key.equals(that.key) || !Arrays.equals(this.indices, that.indices) || !Arrays.equals(this.flags, that.flags)) {
                    equal = false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key.hashCode();
        int indicesHash = Arrays.hashCode(this.indices);
        // Mixes the fields in the order key, indices, count, flags, multiplying by 31 at each
        // step.
        return (((31 * keyHash + indicesHash) * 31 + this.count) * 31) + Arrays.hashCode(this.flags);
    }
}
