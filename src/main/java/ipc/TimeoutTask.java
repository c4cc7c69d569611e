package ipc;

/**
 * Fails a BindingConnection if it times out while still in the connecting state.
 */
public final class TimeoutTask implements Runnable {
    public final BindingConnection connection;

    public TimeoutTask(BindingConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        synchronized (connection) {
            // Checked under the connection's lock, so a connection already past state 1 is left
            // untouched.
            if (connection.state == 1) {
                connection.setState(1, "Timed out while binding");
            }
        }
    }
}
