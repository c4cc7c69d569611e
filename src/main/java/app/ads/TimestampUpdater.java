/*
 * Probe task that writes a timestamp into a shared metrics message. The timestamp comes from a
 * reflective static call that is made once and cached in cachedTimestamp, and each probe then
 * writes it under the listener's lock.
 */
package app.ads;

import java.lang.reflect.InvocationTargetException;

public final class TimestampUpdater extends TimedProbeTask {
    public static volatile Long cachedTimestamp;
    public static final Object lock = new Object();

    public TimestampUpdater(ServiceContext clearcutEventLogger, SettingsBuilder5 settingsBuilder, int i) {
        super(clearcutEventLogger, "hUIXYyX7voAFfmX9K6Tyj7UNRMoApsO3NHhichzgf1HY6Km4YpCnpT8GA4sfwulx", "RhTi51AU3VW1wsFH5Xl89XDHvct6sPb2Qyg/z5kN5rm=", settingsBuilder, i, 22);
    }

    @Override
    public final void performProbe() throws IllegalAccessException, InvocationTargetException {
        // In this double-checked locking on a volatile field, the second check stops two threads
        // from both invoking the method, and a failed invoke leaves the cache null for a later
        // retry.
        if (cachedTimestamp == null) {
            synchronized (lock) {
                if (cachedTimestamp == null) {
                    cachedTimestamp = (Long) this.method.invoke(null);
                }
            }
        }
        synchronized (this.listener) {
            AbstractBuilder builder = this.listener;
            long timestamp = cachedTimestamp.longValue();
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            MetricsMerger message = (MetricsMerger) builder.message;
            message.bitField0 |= 0x100000;
            message.timestamp = timestamp;
        }
    }
}
