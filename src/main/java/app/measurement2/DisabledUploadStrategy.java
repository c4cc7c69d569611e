/*
 * Initializer with no set-up of its own: onInitialize always returns false.
 */
package app.measurement2;

public final class DisabledUploadStrategy extends Initializer {

    public DisabledUploadStrategy(MeasurementContext context) {
        super(context);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
