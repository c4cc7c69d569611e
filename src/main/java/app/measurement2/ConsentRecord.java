/*
 * Immutable triple of a string value, an enabled flag and a long timestamp.
 */
package app.measurement2;

public final class ConsentRecord {
    public final boolean enabled;
    public final String value;
    public final long timestamp;

    public ConsentRecord(String str, boolean z, long j) {
        this.value = str;
        this.enabled = z;
        this.timestamp = j;
    }
}
