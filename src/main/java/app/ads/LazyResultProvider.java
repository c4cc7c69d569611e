/*
 * Starts a shared load the first time a response event arrives and hands every caller the same
 * future. Calls are accepted only while the shared state's status is 1 or 3; any other status gets
 * an immediately failed future.
 */
package app.ads;

public final class LazyResultProvider implements ExecuteStep {
    public final StateHolder owner;

    public LazyResultProvider(StateHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Deferred execute(ResponseEvent event) {
        LoadState state = owner.state;
        // The feature flag decides which of the event's two values is saved as the pending value.
        String value = (FeatureFlags.usePrimaryValue.get().booleanValue() ? event.primaryValue : event.secondaryValue);
        Deferred result;
        // Reading status and setting started happen under the state's lock, so two concurrent
        // callers cannot both start loading.
        synchronized (state.lock) {
            int status = state.status;
            if (status != 1 && status != 3) {
                // Status other than 1 or 3 fails fast with a LimitedSize(2) error, and state is
                // left untouched.
                result = new FailedFuture<>(new LimitedSize(2));
            } else {
                // Only the first call starts loading; later calls share the same result.
                if (!state.started) {
                    // Status moves to 3, so a second call passes the status check and simply gets
                    // the existing future.
                    state.status = 3;
                    state.started = true;
                    state.pendingValue = value;
                    state.cleanup.release();
                    FutureResult callback = state.callback;
                    // startLoading is registered as a listener on the shared callback future, run
                    // through the direct dispatcher.
                    Runnable r = () -> state.startLoading();
                    TaskExecutor executor = TaskExecutors.directDispatcher;
                    callback.addListener(r, executor);
                }
                result = state.callback;
            }
        }
        return result;
    }
}
