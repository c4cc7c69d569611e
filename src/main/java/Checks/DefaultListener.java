/*
 * Answers each Listener clock call straight from the platform's System and SystemClock timers,
 * through one shared instance.
 */
package Checks;

import android.os.SystemClock;

/** The clock of the device. */
public final class DefaultListener implements Listener {
    public static final DefaultListener INSTANCE = new DefaultListener();

    /**
     * Private so that INSTANCE stays the only object.
     */
    private DefaultListener() {
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }
}
