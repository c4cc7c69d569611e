package app.ads;

/**
 * The initialization callback a custom adapter is handed: it wraps the binder callback through
 * which the adapter's end of initialization is reported.
 */
public final class InitializationConfigWrapper {
    public final AdapterInitializationCallback callback;

    public InitializationConfigWrapper(AdapterInitializationCallback callback) {
        this.callback = callback;
    }
}
