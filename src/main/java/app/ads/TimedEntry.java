/*
 * Immutable record pairing a payload with start and end values; nothing checks that start is no
 * later than end.
 */
package app.ads;

public final class TimedEntry {
    public final TimedPayload payload;
    public final long start;
    public final long end;

    public TimedEntry(TimedPayload payload, long start, long end) {
        this.payload = payload;
        this.start = start;
        this.end = end;
    }
}
