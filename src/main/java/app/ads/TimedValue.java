/*
 * Immutable string value paired with a start and end time, all set by the constructor.
 */
package app.ads;

public final class TimedValue {
    public final String value;
    public final long startTime;
    public final long endTime;
    public TimedValue(String value, long startTime, long endTime) {
        this.value = value;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
