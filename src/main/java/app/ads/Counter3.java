/*
 * Holds one mutable int count, starting at zero, with no synchronization.
 */
package app.ads;

public final class Counter3 {
    public int count;
}
