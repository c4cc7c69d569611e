package app.measurement2;

/**
 * Settings variant that always reports the user as not opted out.
 */
public final class OptedOutFlags extends BaseSettings {

    public OptedOutFlags(AppMeasurement appMeasurement) {
        super(appMeasurement);
    }

    @Override
    public final boolean isOptedOut() {
        return false;
    }
}
