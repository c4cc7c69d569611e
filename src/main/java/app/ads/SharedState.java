/*
 * A lazily created process-wide holder for a primary listener registry, secondary callbacks and a
 * scale that starts at 0.
 */
package app.ads;

public final class SharedState {
    public ListenerRegistry primary;
    public Callbacks secondary;
    public float scale = 0F;

    public static SharedState instance;

    /**
     * Both arguments are ignored; primary and secondary start null.
     */
    public SharedState(Scaler scaler, Configurator configurator) {
    }

    public static SharedState getInstance() {
        if (SharedState.instance == null) {
            Configurator configurator = new Configurator();
            Scaler scaler = new Scaler();
            SharedState.instance = new SharedState(scaler, configurator);
        }
        return SharedState.instance;
    }
}
