/*
 * Mutable holder for a single long timestamp, with no synchronization.
 */
package app.ads;

public final class TimeHolder {
    public long timestamp;
}
