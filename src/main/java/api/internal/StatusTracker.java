package api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import app.api.StatusException;
import tasks.CompleteCallback;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;

/**
 * The results and tasks still waiting on a connection, each marked with whether it needs the
 * signed-in user. A task leaves the tracker once done.
 */
public final class StatusTracker {
    public final Map<BasePendingResult<?>, Boolean> waiting = Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<TaskCompletionSource<?>, Boolean> running = Collections.synchronizedMap(new WeakHashMap<>());

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void track(TaskCompletionSource<?> source, boolean signInRequired) {
        running.put(source, signInRequired);
        source.task.listeners.enqueue(new CompleteCallback(TaskExecutors.directExecutor, task -> running.remove(source)));
        source.task.notifyListeners();
    }

    /**
     * Fails what is waiting with the status: everything on sign-out, else only what needs the
     * signed-in user.
     */
    public void complete(boolean signedOut, Status status) {
        ArrayList<Map.Entry<BasePendingResult<?>, Boolean>> results;
        synchronized (waiting) {
            results = new ArrayList<>(waiting.entrySet());
        }
        ArrayList<Map.Entry<TaskCompletionSource<?>, Boolean>> tasks;
        synchronized (running) {
            tasks = new ArrayList<>(running.entrySet());
        }
        for (Map.Entry<BasePendingResult<?>, Boolean> entry : results) {
            if (signedOut || entry.getValue()) {
                entry.getKey().forceFailure(status);
            }
        }
        for (Map.Entry<TaskCompletionSource<?>, Boolean> entry : tasks) {
            if (signedOut || entry.getValue()) {
                entry.getKey().trySetException(new StatusException(status));
            }
        }
    }
}
