/*
 * Immutable pair of longs with value-based equality.
 */
package app.ads;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LongPair)) {
            return false;
        }
        LongPair other = (LongPair) object;
        return this.first == other.first && this.second == other.second;
    }

    public final int hashCode() {
        // Each long is cut to its low 32 bits before mixing, so pairs that differ only in their
        // upper bits hash alike. For example, (1, 2) gives 1 * 31 + 2 = 33. Equal pairs always
        // hash equally.
        return (int)this.first * 31 + (int)this.second;
    }
}
