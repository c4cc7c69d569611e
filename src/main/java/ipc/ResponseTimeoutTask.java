package ipc;

import android.util.Log;

import java.io.IOException;
import tasks.TaskCompletionSource;

/**
 * Fails a promise if it hasn't been fulfilled after a certain amount of time.
 */
public final class ResponseTimeoutTask implements Runnable {
    public final TaskCompletionSource callback;

    public ResponseTimeoutTask(TaskCompletionSource callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // trySetException returns false when the promise already completed, so only a real timeout
        // logs.
        if (callback.trySetException(new IOException("TIMEOUT"))) {
            Log.w("Rpc", "No response");
        }
    }
}
