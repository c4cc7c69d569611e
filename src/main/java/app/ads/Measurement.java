/*
 * Mutable holder for a weight, an index and a flags value.
 */
package app.ads;

public final class Measurement {

    public float weight;
    public int index;
    public int flags;

    public Measurement() {}

    public Measurement(Void origin) {}
}
