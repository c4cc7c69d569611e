package app.ads;

/**
 * What GeneratedProviderSupplier builds on each call: the default dispatcher and the state gate,
 * kept as given. No caller in the tree reads a member of it.
 */
public final class GeneratedProvider {
    public final TaskExecutor executor;
    public final StateGate stateGate;

    public GeneratedProvider(TaskExecutor executor, StateGate stateGate) {
        this.executor = executor;
        this.stateGate = stateGate;
    }
}
