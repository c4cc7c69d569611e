package ipc;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** The owner of the binding to the services' messaging service (BindingConnection.handler). */
public final class MessengerIpcClient {
    public final Context context;
    public final ScheduledExecutorService executor;
    public BindingConnection connection;

    public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
        this.context = context.getApplicationContext();
        this.executor = executor;
        this.connection = new BindingConnection(this);
    }
}
