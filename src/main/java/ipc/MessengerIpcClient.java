package ipc;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import tasks.Task;

/**
 * Sends requests to the services' messaging service over one shared binding; each request gets
 * its own id, and its task completes with the service's reply.
 */
public final class MessengerIpcClient {
    public final Context context;
    public final ScheduledExecutorService executor;
    public BindingConnection connection;
    public int nextId = 1;

    public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
        this.context = context.getApplicationContext();
        this.executor = executor;
        this.connection = new BindingConnection(this);
    }

    public MessengerIpcClient(Context context) {
        this(context, Executors.newSingleThreadScheduledExecutor());
    }

    /** Sends the data under message code 1 and completes with the "data" bundle of the reply. */
    public Task<Bundle> sendRequest(Bundle data) {
        int id;
        synchronized (this) {
            id = nextId++;
        }
        return send(new BundleResponse(id, data));
    }

    public synchronized <T> Task<T> send(BaseResponse<T> request) {
        if (!connection.enqueue(request)) {
            connection = new BindingConnection(this);
            connection.enqueue(request);
        }
        return request.getTask();
    }
}
