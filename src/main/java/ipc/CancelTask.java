/*
 * Completion listener that, once the task finishes, removes its key from the registry's pending
 * map and cancels the scheduled future tied to that request.
 */
package ipc;

import java.util.concurrent.ScheduledFuture;
import tasks.OnCompleteListener;
import tasks.Task;

/**
 * Removes a pending request and cancels its scheduled future.
 */
public final class CancelTask implements OnCompleteListener {
    public final PendingRequests registry;
    public final String key;
    public final ScheduledFuture future;

    public CancelTask(PendingRequests registry, String key, ScheduledFuture future) {
        this.registry = registry;
        this.key = key;
        this.future = future;
    }

    @Override
    public final void onComplete(Task task) {
        // Removal happens under the map's own monitor, matching any other code that locks it.
        synchronized (registry.pending) {
            registry.pending.remove(key);
        }
        // Passing false lets an already-running scheduled task finish instead of interrupting it.
        future.cancel(false);
    }
}
