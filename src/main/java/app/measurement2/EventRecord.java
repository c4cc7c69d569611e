/*
 * An immutable record of one named event's counters and times. The constructor checks that name
 * and origin are not empty and that timestamp, previousTimestamp, startTime and duration are not
 * negative. endTime and the boxed values are not checked at all. Each with method builds a new
 * record that copies every field and replaces only the named ones, so the constructor checks run
 * again on the copy.
 */
package app.measurement2;

import app.ads.MainThreadGuard;

public final class EventRecord {
    public final String name;
    public final String origin;
    public final long timestamp;
    public final long previousTimestamp;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final Long numericValue;
    public final Long maxValue;
    public final Long minValue;
    public final Boolean booleanValue;

    public EventRecord(String name, String origin, long timestamp, long previousTimestamp, long startTime, long endTime, long duration, Long numericValue, Long maxValue, Long minValue, Boolean booleanValue) {
        MainThreadGuard.ParcelUtils.checkNotEmpty(name);
        MainThreadGuard.ParcelUtils.checkNotEmpty(origin);
        MainThreadGuard.ParcelUtils.checkArgument(timestamp >= 0);
        MainThreadGuard.ParcelUtils.checkArgument(previousTimestamp >= 0);
        MainThreadGuard.ParcelUtils.checkArgument(startTime >= 0);
        MainThreadGuard.ParcelUtils.checkArgument(duration >= 0);
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.numericValue = numericValue;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.booleanValue = booleanValue;
    }

    /**
     * maxValue and minValue are replaced as given. For example, passing FALSE stores null, while
     * TRUE or null is stored unchanged.
     */
    public final EventRecord withNumericValues(Long maxValue, Long minValue, Boolean booleanValue) {
        // A false flag is stored as null.
        Boolean valueOf = (booleanValue == null || booleanValue.booleanValue()) ? booleanValue : null;
        return new EventRecord(this.name, this.origin, this.timestamp, this.previousTimestamp, this.startTime, this.endTime, this.duration, this.numericValue, maxValue, minValue, valueOf);
    }

    /**
     * endTime is not range-checked, so any long value is accepted here.
     */
    public final EventRecord withEndTime(long j) {
        return new EventRecord(this.name, this.origin, this.timestamp, this.previousTimestamp, this.startTime, j, this.duration, this.numericValue, this.maxValue, this.minValue, this.booleanValue);
    }

    /**
     * j replaces duration, so a negative j fails the constructor check; j2 is boxed and becomes
     * numericValue.
     */
    public final EventRecord withDurationAndValue(long j, long j2) {
        return new EventRecord(this.name, this.origin, this.timestamp, this.previousTimestamp, this.startTime, this.endTime, j, Long.valueOf(j2), this.maxValue, this.minValue, this.booleanValue);
    }
}
