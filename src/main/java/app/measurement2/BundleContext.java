package app.measurement2;

/**
 * The measurement service's audience component: the Bundlers that gather each app's audience
 * filter results belong to it.
 */
public final class BundleContext extends Initializer {
    public BundleContext(MeasurementContext context) {
        super(context);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
