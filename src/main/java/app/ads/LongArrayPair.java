/*
 * Holds two long arrays in final fields; the arrays themselves remain mutable.
 */
package app.ads;

public final class LongArrayPair {
    public final long[] first;
    public final long[] second;

    public LongArrayPair(long[] first, long[] second) {
        this.first = first;
        this.second = second;
    }
}
