package app.measurement2;

import android.os.Looper;

public final class ThreadUtils {
    /** The instance of the running AppMeasurement. */
    public static volatile ThreadUtils instance;

    /**
     * True only when the calling thread's looper is the main looper. A thread without a looper
     * gives false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
