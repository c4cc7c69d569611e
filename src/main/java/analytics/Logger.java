package analytics;

import android.util.Log;

/** Logs under one tag, at the levels android.util.Log allows for that tag. */
public class Logger {
    public static final Logger DEFAULT = new Logger("FirebaseCrashlytics");

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /** Whether a message of this android.util.Log level is written. */
    public boolean canLog(int level) {
        return Log.isLoggable(tag, level);
    }

    public void d(String text) {
        if (canLog(Log.DEBUG)) {
            Log.d(tag, text);
        }
    }
}
