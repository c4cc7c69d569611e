package ipc;

import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import tasks.CompleteCallback;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;

/**
 * Requests waiting for a reply, by key. A request fails with "TIMEOUT" after 30 s; once it is done
 * either way, its key and its timeout are dropped.
 */
public final class PendingRequests {
    public final Map<String, TaskCompletionSource<Bundle>> pending = new HashMap<>();
    public final ScheduledExecutorService executor;

    public PendingRequests(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    @SuppressWarnings("unchecked")
    public Task<Bundle> register(String key) {
        TaskCompletionSource<Bundle> source = new TaskCompletionSource<>();
        synchronized (pending) {
            pending.put(key, source);
        }
        ScheduledFuture<?> timeout = executor.schedule(new ResponseTimeoutTask(source), 30, TimeUnit.SECONDS);
        source.task.listeners.enqueue(new CompleteCallback<>(TaskExecutors.directExecutor, new CancelTask(this, key, timeout)));
        source.task.notifyListeners();
        return source.task;
    }

    /** Completes the request of the key with the reply; a key nobody waits for is logged. */
    public void complete(String key, Bundle response) {
        TaskCompletionSource<Bundle> source;
        synchronized (pending) {
            source = pending.remove(key);
        }
        if (source == null) {
            Log.w("Rpc", "Missing callback for " + key);
            return;
        }
        source.trySetResult(response);
    }
}
