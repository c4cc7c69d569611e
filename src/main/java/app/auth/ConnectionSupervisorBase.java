package app.auth;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Binds clients to their services; clients with an equal {@link ConnectionKey} share one binding.
 * One supervisor serves the whole process, on the looper of a shared handler thread.
 */
public abstract class ConnectionSupervisorBase {
    public static final Object lock = new Object();
    public static ConnectionSupervisorBase instance;
    public static HandlerThread handlerThread;

    public static ConnectionSupervisorBase getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new ConnectionSupervisor(context.getApplicationContext(), ensureInitialized().getLooper());
            }
            return instance;
        }
    }

    /** Starts the shared handler thread once and returns it. */
    public static HandlerThread ensureInitialized() {
        synchronized (lock) {
            if (handlerThread == null) {
                handlerThread = new HandlerThread("GoogleApiHandler", 9);
                handlerThread.start();
            }
            return handlerThread;
        }
    }

    /** Returns whether the binding is in place (or being made) after the call. */
    public abstract boolean bindService(ConnectionKey key, ServiceConnection connection, String tag, Executor executor);

    public abstract void unbindService(ConnectionKey key, ServiceConnection connection, String tag);

    public final void unbindService(String packageName, String action, int flags, ServiceConnection connection,
            String tag, boolean bindToService) {
        unbindService(new ConnectionKey(packageName, action, flags, bindToService), connection, tag);
    }
}
