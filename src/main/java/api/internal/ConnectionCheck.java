package api.internal;

import tasks.TaskCompletionSource;

/** Asks the manager whether the connection of a key is still wanted; the task completes with the answer. */
public final class ConnectionCheck {
    public final ApiKey<?> key;
    public final TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();

    public ConnectionCheck(ApiKey<?> key) {
        this.key = key;
    }
}
