/*
 * Handles a service-connected event under the connection's lock: it wraps the binder in a
 * BinderMessenger, sets state 2 and queues a DispatchTask on the handler's executor. A null
 * binder, or a RemoteException while wrapping it, calls setState(0, reason) instead.
 */
package ipc;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Updates the BindingConnection when a service connects and starts dispatching requests.
 */
public final class ConnectedTask implements Runnable {
    public final BindingConnection connection;
    public final IBinder binder;

    public ConnectedTask(BindingConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void run() {
        synchronized (connection) {
            if (binder != null) {
                try {
                    connection.messenger = new BinderMessenger(binder);
                } catch (RemoteException e) {
                    connection.setState(0, e.getMessage());
                    // Returning here skips both the state change and dispatch, so no DispatchTask
                    // is queued without a messenger.
                    return;
                }
                connection.state = 2;
                // Queued only after messenger and state are assigned, while the lock is still
                // held.
                connection.handler.executor.execute(new DispatchTask(connection));
            } else {
                connection.setState(0, "Null service connection");
            }
        }
    }
}
