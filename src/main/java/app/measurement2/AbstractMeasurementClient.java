package app.measurement2;

/**
 * A measurement client component (manager, service client, handlers): initialized once by
 * AppMeasurement; checkReady() throws until then.
 */
public abstract class AbstractMeasurementClient extends ServiceProvider {
    public boolean isInitialized;

    public AbstractMeasurementClient(AppMeasurement app) {
        super(app);
        app.counter++;
    }

    /** Does the component's own set-up; true when it marks itself initialized. */
    public abstract boolean onInitialize();

    /** Set-up run by initializeClientWithSetUp before the component counts as initialized. */
    public void onInitialized() {
    }

    public final void checkReady() {
        if (!isInitialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initializeClient() {
        if (isInitialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!onInitialize()) {
            isInitialized = true;
        }
    }

    public final void initializeClientWithSetUp() {
        if (isInitialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialized();
        isInitialized = true;
    }
}
