package app.measurement2;

import android.util.Log;

/**
 * Keeps an error or warning in the health monitor sample of the measurement preferences, as
 * "2" + level + source + Play services version + ":" + message (the message at most 1024 characters).
 */
public final class LogRunnable implements Runnable {
    public final Logger2 logger;
    public final int priority;
    public final String pattern;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public LogRunnable(Logger2 logger, int priority, String pattern, Object arg0, Object arg1, Object arg2) {
        this.logger = logger;
        this.priority = priority;
        this.pattern = pattern;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        Logger2 logger = this.logger;
        MeasurementPrefs prefs = logger.app.measurementPrefs;
        if (prefs == null || !prefs.isReady()) {
            Log.println(6, logger.getLogTag(), "Persisted config not initialized. Not logging error/warn");
            return;
        }
        if (logger.separator == '\u0000') {
            logger.separator = logger.app.debugMode ? 'C' : 'c';
        }
        if (logger.cachedId < 0L) {
            logger.cachedId = logger.app.getEventStore().getApkVersion();
        }
        char level = "01VDIWEA?".charAt(this.priority);
        String entry = "2" + level + logger.separator + logger.cachedId + ":"
                + Logger2.buildMessage(true, this.pattern, this.arg0, this.arg1, this.arg2);
        if (entry.length() > 1024) {
            entry = this.pattern.substring(0, Math.min(this.pattern.length(), 1024));
        }
        if (prefs.monitoringSample != null) {
            prefs.monitoringSample.sample(entry, 1L);
        }
    }
}
