/*
 * Immutable key of two ints. Equality and hash use only first and second, so reserved, which is
 * always zero here, never affects matching.
 */
package app.ads;

public final class PointKey {
    public final int first;
    public final int reserved;
    public final int second;

    public PointKey(int first, int second) {
        this.reserved = 0;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointKey)) {
            return false;
        }
        PointKey p = (PointKey) other;
        return this.first == p.first && this.second == p.second;
    }

    @Override
    public final int hashCode() {
        return ((this.first + 16337) * 31) + this.second;
    }
}
