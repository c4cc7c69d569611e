package app.measurement2;

/**
 * A measurement client component (manager, service client, handlers): a BaseSettings component
 * whose callers start it under the names initializeClient / initializeClientWithSetUp.
 */
public abstract class AbstractMeasurementClient extends BaseSettings {

    public AbstractMeasurementClient(AppMeasurement app) {
        super(app);
    }

    public final void initializeClient() {
        initialize();
    }

    public final void initializeClientWithSetUp() {
        initializeWithSetUp();
    }
}
