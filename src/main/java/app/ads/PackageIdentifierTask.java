/*
 * A timed probe that adds two entries to the shared listener builder: first the marker "E", then
 * an encoded identifier for the app's package. The identifier comes from a reflected static method
 * and is cached in a static, per-package-name AtomicReference. The cache is shared by every
 * instance, so once a non-null value is stored, later probes for that package reuse it instead of
 * invoking the method again.
 */
package app.ads;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

import app.util.ThreadUtils;

public final class PackageIdentifierTask extends TimedProbeTask {
    public static final KeyedReferenceCache<String> identifierCache = new KeyedReferenceCache<>();
    public final Context appContext;

    public PackageIdentifierTask(ServiceContext params, SettingsBuilder5 settings, int i, Context appContext) {
        super(params, "t7YLiNn9wSLVfNzBPSP796qGY15c9YWt19X86sjfqa1MN8DTMOAxKskDGE2b7plQ", "lEZrdl9cqqPpVz8yRo2WF20oSH/nMG5ulEjvSaETrRR=", settings, i, 29);
        this.appContext = appContext;
    }

    @Override
    public final void performProbe() throws IllegalAccessException, InvocationTargetException {
        // A builder already marked built gets copyOnWrite and its flag cleared before the entry is
        // added, and the same guard runs again before the second entry.
        AbstractBuilder probeSignalBuilder = this.listener;
        if (probeSignalBuilder.isBuilt) {
            probeSignalBuilder.copyOnWrite();
            probeSignalBuilder.isBuilt = false;
        }
        MetricsMerger.addEntry((MetricsMerger) probeSignalBuilder.instance, "E");
        // Resolve the identifier once per package via the reflected method.
        AtomicReference<String> orCreateReference = identifierCache.getOrCreateReference(this.appContext.getPackageName());
        // This is double-checked locking: the unlocked read skips locking once a value exists, and
        // the second check under the reference's own monitor stops racing threads from each
        // invoking the method.
        if (orCreateReference.get() == null) {
            synchronized (orCreateReference) {
                if (orCreateReference.get() == null) {
                    // The null receiver makes this a static call, with the application context as
                    // its only argument.
                    orCreateReference.set((String) method.invoke(null, new Object[]{this.appContext}));
                }
            }
        }
        String str = orCreateReference.get();
        // The encoding and the second append run while holding the listener's monitor, so the
        // guard and addEntry are not interleaved with another thread changing the same builder.
        synchronized (this.listener) {
            probeSignalBuilder = this.listener;
            String encode = ThreadUtils.encode(str.getBytes(), true);
            if (probeSignalBuilder.isBuilt) {
                probeSignalBuilder.copyOnWrite();
                probeSignalBuilder.isBuilt = false;
            }
            MetricsMerger.addEntry((MetricsMerger) probeSignalBuilder.instance, encode);
        }
    }
}
