/*
 * Holds mutable integer size, padding and margin values, with no behavior.
 */
package app.ads;

public final class MeasurementCounters {
    public int height;
    public int width;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public int margin;
}
