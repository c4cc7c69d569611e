/*
 * Starts a shared load at most once. Under the state's lock, status 1 or 2 returns the shared
 * future, and the first such call also marks the state started, stores the event, calls load and
 * adds onLoaded as a listener. Any other status gets a new failed future instead.
 */
package app.ads;

public final class OnceExecutor implements ExecuteStep {
    public final OnceState state;

    public OnceExecutor(OnceState state) {
        this.state = state;
    }

    @Override
    public final Deferred execute(ResponseEvent responseHolder) {
        OnceState state = this.state;
        synchronized (state.lock) {
            int status = state.status;
            if (status == 1 || status == 2) {
                boolean started = state.started;
                Deferred result;
                if (started) {
                    result = state.future;
                } else {
                    // Status moves to 2 and started is set before load is called, so later calls
                    // hold the lock and only get the existing future.
                    state.status = 2;
                    state.started = true;
                    state.event = responseHolder;
                    state.loader.load();
                    // onLoaded is added on the direct dispatcher while the lock is still held.
                    state.future.registry.addListener(() -> state.onLoaded(), TaskExecutors.directDispatcher);
                    result = state.future;
                }
                return result;
            }
            // Each call with another status builds its own FailedFuture and never touches the
            // shared future.
            LimitedSize sizeLimitedList = new LimitedSize(2);
            return new FailedFuture<>(sizeLimitedList);
        }
    }
}
