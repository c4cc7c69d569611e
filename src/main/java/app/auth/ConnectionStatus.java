/*
 * Tracks one shared service binding for a ConnectionKey. bind moves the state to connecting and
 * arms a timeout on the supervisor's handler. The two service callbacks update the state, binder
 * and component under the supervisor's connectionMap lock, then pass the change to each registered
 * connection. Either callback removes the timeout message (what 1, object key), so it fires only
 * when neither arrives within successfulBindTimeoutDelay.
 */
package app.auth;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * The one binding behind every connection registered under a key. state is 1 connected, 2
 * disconnected, 3 connecting; each change is passed on to all registered connections.
 */
public final class ConnectionStatus implements ServiceConnection {
    public final ConnectionSupervisor supervisor;
    public final ConnectionKey key;
    public final HashMap<ServiceConnection, ServiceConnection> connections = new HashMap<>();
    /**
     * Starts as disconnected, the same state a refused bind returns to.
     */
    public int state = 2;
    public boolean isBound;
    public IBinder service;
    public ComponentName componentName;

    public ConnectionStatus(ConnectionSupervisor supervisor, ConnectionKey key) {
        this.supervisor = supervisor;
        this.key = key;
    }

    public Intent getStartServiceIntent() {
        if (key.componentName != null) {
            return new Intent().setComponent(key.componentName);
        }
        return new Intent(key.action).setPackage(key.packageName);
    }

    /** Binds, and arms the timeout that reports a binding that never calls back. */
    public void bind(String tag, Executor executor) {
        state = 3;
        isBound = supervisor.scheduler.bindService(supervisor.appContext, tag, getStartServiceIntent(), this,
                key.userId, executor);
        if (isBound) {
            supervisor.handler.sendMessageDelayed(supervisor.handler.obtainMessage(1, key),
                    supervisor.successfulBindTimeoutDelay);
        } else {
            // A refused bind drops back to disconnected and arms no timeout.
            state = 2;
            supervisor.scheduler.unbindService(supervisor.appContext, this);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        ArrayList<ServiceConnection> targets;
        synchronized (supervisor.connectionMap) {
            supervisor.handler.removeMessages(1, key);
            service = binder;
            componentName = name;
            state = 1;
            // The listeners are copied under the lock and called after it is released. A callback
            // that adds or removes a connection therefore does not change the collection being
            // iterated, and it runs without the lock held.
            targets = new ArrayList<>(connections.values());
        }
        for (ServiceConnection connection : targets) {
            connection.onServiceConnected(name, binder);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ArrayList<ServiceConnection> targets;
        synchronized (supervisor.connectionMap) {
            supervisor.handler.removeMessages(1, key);
            service = null;
            // On disconnect, componentName is updated rather than cleared, while service is
            // dropped.
            componentName = name;
            state = 2;
            targets = new ArrayList<>(connections.values());
        }
        for (ServiceConnection connection : targets) {
            connection.onServiceDisconnected(name);
        }
    }
}
