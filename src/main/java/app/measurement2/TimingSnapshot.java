/*
 * Mutable holder of five public long timing fields with no logic of its own; each starts at zero
 * until callers set it.
 */
package app.measurement2;

public final class TimingSnapshot {

    // ------------------------------------------------------------------------
    // Fields
    // ------------------------------------------------------------------------
    public long startMillis;
    public long endMillis;
    public long totalMillis;
    public long maxMillis;
    public long minMillis;
}
