/*
 * Holds one AppMeasurement reference, fixed at construction.
 */
package app.measurement2;

public final class Holder {
    public final AppMeasurement target;

    public Holder(final AppMeasurement target) {
        this.target = target;
    }
}
