package app.measurement2;

import android.util.Log;

/** Tells the log formatter whether parameter values may be written out in full. */
public final class ListenerHubSource {
    public final AppMeasurement app;

    public ListenerHubSource(AppMeasurement app) {
        this.app = app;
    }

    /** Only while the measurement log tag is enabled at verbose level. */
    public final boolean isVerboseLogging() {
        return Log.isLoggable(app.getLogger().getLogTag(), Log.VERBOSE);
    }
}
