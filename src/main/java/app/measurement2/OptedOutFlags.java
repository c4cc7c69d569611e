package app.measurement2;

/**
 * Component that needs no set-up of its own.
 */
public final class OptedOutFlags extends BaseSettings {

    public OptedOutFlags(AppMeasurement appMeasurement) {
        super(appMeasurement);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
