/*
 * Removes the registration stored under key from the connection's registrations map, runs the
 * removed holder's task, and completes the task source with true, or with false when nothing was
 * registered under key.
 */
package api.internal;

import app.parcel.NamedVersion;
import tasks.TaskCompletionSource;

/** Drops a listener registration of the connection; the task tells whether there was one. */
public final class UnregisterCall extends TaskApiImpl<Boolean> {
    public final ValueHolder<?> key;

    public UnregisterCall(ValueHolder<?> key, TaskCompletionSource<Boolean> source) {
        super(4, source);
        this.key = key;
    }

    @Override
    public final void doExecute(ConnectionManager<?> client) {
        // remove both finds and drops the entry, so repeating the call with the same key completes
        // with false.
        TaskHolder holder = client.registrations.remove(key);
        if (holder != null) {
            holder.task.run();
            completer.trySetResult(true);
        } else {
            completer.trySetResult(false);
        }
    }

    @Override
    public final boolean checkAvailable(ConnectionManager<?> client) {
        return false;
    }

    @Override
    public final NamedVersion[] getRequiredFeatures(ConnectionManager<?> client) {
        return null;
    }
}
