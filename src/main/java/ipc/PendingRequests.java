package ipc;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import tasks.TaskCompletionSource;

/** Requests waiting for a reply, by key; CancelTask drops a key once its request is done. */
public final class PendingRequests {
    public final Map<String, TaskCompletionSource<Bundle>> pending = new HashMap<>();
    public final ScheduledExecutorService executor;

    public PendingRequests(ScheduledExecutorService executor) {
        this.executor = executor;
    }
}
