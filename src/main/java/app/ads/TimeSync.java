/*
 * Converts a stored reference time into microseconds against a given scale, adding a base offset.
 */
package app.ads;

public final class TimeSync {
    public boolean paused;
    public long referenceTime;
    public long baseTimeMicros = 0;

    public final long currentTimeMicros(long epochMicros) {
        long relativeMicros = this.referenceTime + -529;
        // The result is (referenceTime - 529) * 1e6 / epochMicros, floored at 0, plus
        // baseTimeMicros; referenceTime 1529 and epochMicros 1000 give 1000000 plus the base, and
        // epochMicros 0 throws ArithmeticException.
        return Math.max(0L, (relativeMicros * 1000000) / epochMicros) + this.baseTimeMicros;
    }
}
