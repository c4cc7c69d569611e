package app.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Helpers of the media player code: posting to a handler, null-safe equality, clamping.
 */
public final class Defaults {
    /**
     * Runs the task at once when already on the handler's thread; otherwise posts it. Returns
     * false if the handler's looper is quitting.
     */
    public static boolean post(Handler handler, Runnable task) {
        Looper looper = handler.getLooper();
        if (!looper.getThread().isAlive()) {
            return false;
        }
        if (looper == Looper.myLooper()) {
            task.run();
            return true;
        }
        return handler.post(task);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** value, kept within [min, max]. */
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
