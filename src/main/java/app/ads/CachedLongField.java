/*
 * Probe task that gets a Long from the superclass's reflective method once, keeps it in a static
 * field and writes it into the shared listener builder each time it probes. The write sets the
 * probed value and marks bit 0x20 as present.
 */
package app.ads;

import java.lang.reflect.InvocationTargetException;

public final class CachedLongField extends TimedProbeTask {
    public static volatile Long cachedValue;
    public static final Object LOCK = new Object();

    @Override
    public final void performProbe() throws IllegalAccessException, InvocationTargetException {
        // The reflective lookup runs once per process; later probes reuse the cached value.
        if (cachedValue == null) {
            synchronized (LOCK) {
                // The second null check inside the lock, together with the volatile field, keeps
                // threads that raced past the first check from invoking the method again.
                if (cachedValue == null) {
                    cachedValue = (Long) method.invoke(null);
                }
            }
        }
        // Locking on the listener builder keeps these writes from interleaving with other code
        // that synchronizes on the same builder.
        synchronized (listener) {
            AbstractBuilder builder = this.listener;
            long value = cachedValue;
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            MetricsMerger signals = (MetricsMerger) builder.message;
            signals.bitField |= 0x20;
            signals.probedValue = value;
        }
    }

    public CachedLongField(ServiceContext context, SettingsBuilder5 configSource, int configId) {
        super(context, "", "", configSource, configId, 44);
    }
}
