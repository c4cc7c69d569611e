package stats;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.Executor;

/** Binds and unbinds service connections for the connection supervisor. */
public final class ConnectionScheduler {
    public static final ConnectionScheduler INSTANCE = new ConnectionScheduler();

    public static ConnectionScheduler getInstance() {
        return INSTANCE;
    }

    /** Returns whether the system accepted the binding; the callbacks run on the executor when one is given. */
    public boolean bindService(Context context, String tag, Intent intent, ServiceConnection connection, int flags,
            Executor executor) {
        if (executor != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return context.bindService(intent, flags, executor, connection);
        }
        return context.bindService(intent, connection, flags);
    }

    /** Unbinds; a connection that is no longer registered is ignored. */
    public void unbindService(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException e) {
            Log.w("ConnectionTracker", "Connection was not bound: " + e.getMessage());
        }
    }
}
