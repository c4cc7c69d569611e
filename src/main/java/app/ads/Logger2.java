package app.ads;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * A timing log entry: named parameters plus the start and end of tasks, in elapsed milliseconds.
 */
public final class Logger2 {
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, Long> startTimes = new HashMap<>();

    /**
     * An entry for one action; its name is the "action" parameter.
     */
    public static Logger2 create(String action) {
        Logger2 entry = new Logger2();
        entry.params.put("action", action);
        return entry;
    }

    public final synchronized Map<String, String> getValues() {
        return new HashMap<>(params);
    }

    /**
     * Marks the start of a task: the key holds the stage prefix followed by the start time.
     */
    public final synchronized void log(String key, String stage) {
        long now = SystemClock.elapsedRealtime();
        startTimes.put(key, now);
        params.put(key, stage + now);
    }

    /**
     * Marks the end of a started task: the key then holds the task's duration. A task never
     * started is left as it is.
     */
    public final synchronized void end(String key) {
        Long start = startTimes.remove(key);
        if (start != null) {
            params.put(key, String.valueOf(SystemClock.elapsedRealtime() - start));
        }
    }
}
