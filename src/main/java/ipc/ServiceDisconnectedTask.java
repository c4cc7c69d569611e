package ipc;

/**
 * Updates a BindingConnection's state when a service is disconnected.
 */
public final class ServiceDisconnectedTask implements Runnable {
    public final BindingConnection connection;

    public ServiceDisconnectedTask(BindingConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        // Reports the disconnect through setState with state 2 and a readable reason.
        connection.setState(2, "Service disconnected");
    }
}
