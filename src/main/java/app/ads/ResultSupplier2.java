package app.ads;

/**
 * Wraps each provided result in a new adapter bound to the direct dispatcher.
 */
public final class ResultSupplier2 implements Provider2 {
    public final Provider2<SignalResult> provider;

    @Override
    public final Object provide() {
        SignalResult result = provider.provide();
        FutureAdapter<SignalResult> adapter = new FutureAdapter<>(result, TaskExecutors.directDispatcher);
        return adapter;
    }

    public ResultSupplier2(ResultFactory factory, Provider2<SignalResult> provider) {
        this.provider = provider;
    }
}
