/*
 * An immutable holder pairing a string key and value with a timestamp and an integer type code.
 */
package app.ads;

public final class TimestampedRecord {
    public final long timestamp;
    public final String key;
    public final String value;
    public final int type;

    public TimestampedRecord(long timestamp, String key, String value, int type) {
        this.timestamp = timestamp;
        this.key = key;
        this.value = value;
        this.type = type;
    }
}
