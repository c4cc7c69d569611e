/*
 * Mutable record of an owner key, flags, and start and end times.
 */
package app.ads;

public final class TimingRecord {
    public ByteKey owner;
    public int flags;
    public long startTime;
    public long endTime;
}
