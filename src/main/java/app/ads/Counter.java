/*
 * Mutable holder for a single long, so callers can share one count by reference.
 */
package app.ads;

public final class Counter {
    public long value;
}
