/*
 * Completes the given task with a LoggerHolder backed by a NullSink, after logging that logging is
 * disabled, so anything waiting on the task receives that holder.
 */
package app.ads;

import android.util.Log;
import tasks.TaskCompletionSource;

public final class ClearcutDisableTask implements Runnable {
    public final TaskCompletionSource owner;
    public ClearcutDisableTask(TaskCompletionSource source) {
        this.owner = source;
    }
    @Override
    public final void run() {
        TaskCompletionSource source = this.owner;
        NullSink sink = new NullSink();
        Log.d("GASS", "Clearcut logging disabled");
        LoggerHolder holder = new LoggerHolder(sink);
        source.task.setResult(holder);
    }
}
