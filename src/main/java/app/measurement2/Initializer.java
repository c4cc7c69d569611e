/*
 * A base class for components with a one-time setup step. The constructor increments
 * settings.constructedCount. initialize runs onInitialize once, increments initializedCount and
 * sets initialized, and checkInitialized lets callers require that this has happened.
 */
package app.measurement2;

public abstract class Initializer extends ClientWrapper {
    public boolean initialized;

    public Initializer(MeasurementContext measurementContext) {
        super(measurementContext);
        this.settings.constructedCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * initialized is set only after onInitialize returns, so if onInitialize throws, the component
     * stays uninitialized and a second call is allowed.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        this.settings.initializedCount++;
        this.initialized = true;
    }

    /** Throws unless called on the measurement worker thread. */
    public final void ensureOpened() {
        getModuleRegistry().checkOnWorkerThread();
    }

    /**
     * initialize ignores the boolean this returns.
     */
    public abstract boolean onInitialize();
}
