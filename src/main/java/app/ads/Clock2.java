package app.ads;

import android.os.SystemClock;

/** The device clock that the media player times itself by. */
public class Clock2 {
    public static final Clock2 DEFAULT = new Clock2();

    /** Milliseconds since boot, counting deep sleep. */
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
