/*
 * Shared stateless task that only logs a debug message to the ad logger.
 */
package app.ads;

import ads.debug.AdLog;

public final class PingRunnable implements Runnable {
    public static final PingRunnable INSTANCE = new PingRunnable();

    @Override
    public final void run() {
        AdLog.logDebug("Pinged SB successfully.");
    }
}
