/*
 * Probe task that records a view's visible duration. The constructor snapshots the tracker's
 * duration into `cachedId`. performProbe then passes that value through the superclass's
 * reflective static `method` and writes the Long result as `id` on the builder's message, setting
 * a flag bit.
 */
package app.ads;

import java.lang.reflect.InvocationTargetException;

public final class CachedIdRequest extends TimedProbeTask {
    public final ViewVisibilityTracker viewTracker;
    public long cachedId;

    public CachedIdRequest(ServiceContext serviceContext, SettingsBuilder5 settingsBuilder, int i, ViewVisibilityTracker viewVisibilityTracker) {
        super(serviceContext, "e3op4R4hYomHt8fD4e46pNuu/60OumzY4fWht1zvNw/PVRGde3uP5Y0px+X+3p+E", "jLlOehpoNgAQzvuHrTyBcudcfwOhFguv/E47mcpJrto=", settingsBuilder, i, 53);
        this.viewTracker = viewVisibilityTracker;
        if (viewVisibilityTracker != null) {
            // The snapshot is taken once here; later changes in the tracker are not seen by
            // performProbe.
            this.cachedId = viewVisibilityTracker.getVisibleDuration();
        }
    }

    @Override
    public final void performProbe() throws IllegalAccessException, InvocationTargetException {
        if (this.viewTracker != null) {
            AbstractBuilder builder = this.listener;
            // `method` is invoked as a static method (null receiver); its result must be a Long or
            // the cast throws ClassCastException.
            long longValue = ((Long) method.invoke(null, this.cachedId)).longValue();
            // A builder already built is copied before it is mutated, and its flag is cleared so
            // the next write does not copy again.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            MetricsMerger mediationProvider = (MetricsMerger) builder.message;
            // Sets bit 14 (16384 = 1 << 14) of `flags` together with writing `id`.
            mediationProvider.flags |= 16384;
            mediationProvider.id = longValue;
        }
    }
}
