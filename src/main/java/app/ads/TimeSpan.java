/*
 * Immutable span made of a kind code and start and end values; the factory methods fix the kind to
 * -1, -2 or 0.
 */
package app.ads;

public final class TimeSpan {
    /**
     * Uses kind -3, an end of -1 and a start of Long.MIN_VALUE + 1.
     */
    public static final TimeSpan UNSET = new TimeSpan(-3, -9223372036854775807L, -1L);
    public final int kind;
    public final long start;
    public final long end;

    public TimeSpan(int kind, long start, long end) {
        this.kind = kind;
        this.start = start;
        this.end = end;
    }

    public static TimeSpan range(long start, long end) {
        return new TimeSpan(-1, start, end);
    }

    public static TimeSpan fixedRange(long start, long end) {
        return new TimeSpan(-2, start, end);
    }

    /**
     * Uses the same start value as UNSET, Long.MIN_VALUE + 1, and takes only the end from the
     * caller.
     */
    public static TimeSpan openEnded(long end) {
        return new TimeSpan(0, -9223372036854775807L, end);
    }
}
