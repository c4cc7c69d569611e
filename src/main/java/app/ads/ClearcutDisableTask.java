package app.ads;

import android.util.Log;
import tasks.TaskSource;

public final class ClearcutDisableTask implements Runnable {
    public final TaskSource owner;
    public ClearcutDisableTask(TaskSource source) {
        this.owner = source;
    }
    @Override
    public final void run() {
        TaskSource source = this.owner;
        NullSink sink = new NullSink();
        Log.d("GASS", "Clearcut logging disabled");
        LoggerHolder holder = new LoggerHolder(sink);
        source.task.complete(holder);
    }
}
