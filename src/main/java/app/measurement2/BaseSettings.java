package app.measurement2;

/**
 * A component that AppMeasurement initializes once, while it is built; until then isReady() is
 * false and checkReady() throws.
 */
public abstract class BaseSettings extends ServiceProvider {
    public boolean isInitialized;

    public BaseSettings(AppMeasurement app) {
        super(app);
        app.counter++;
    }

    /** Does the component's own set-up; true when it marks itself initialized. */
    public abstract boolean onInitialize();

    /** Set-up run by initializeWithSetUp before the component counts as initialized. */
    public void onInitialized() {
    }

    public final boolean isReady() {
        return isInitialized;
    }

    public final void checkReady() {
        if (!isInitialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (isInitialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!onInitialize()) {
            isInitialized = true;
        }
    }

    public final void initializeWithSetUp() {
        if (isInitialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialized();
        isInitialized = true;
    }
}
