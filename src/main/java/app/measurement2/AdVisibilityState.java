package app.measurement2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Ad unit exposure: how long each ad unit, and any ad at all, was on screen. An ad unit's end
 * logs "_xu" with its id ("_ai") and time ("_xt"); the end of the last visible ad logs "_xa".
 */
public final class AdVisibilityState {
    public final AppMeasurement appMeasurement;
    /** Visible count and first exposure time per ad unit. */
    public final Map<String, Integer> counts = new HashMap<>();
    public final Map<String, Long> timestamps = new HashMap<>();
    /** When the first of the visible ads came on screen; 0 when none is visible. */
    public long firstSeen;

    public AdVisibilityState(AppMeasurement appMeasurement) {
        this.appMeasurement = appMeasurement;
    }

    public final void ensureInitialized() {
        this.appMeasurement.getModuleRegistry().checkOnWorkerThread();
    }

    public final void beginAdUnitExposure(String adUnitId, long elapsedRealtime) {
        if (adUnitId == null || adUnitId.length() == 0) {
            this.appMeasurement.getLogger().error.logMessage("Ad unit id must be a non-empty string");
            return;
        }
        this.appMeasurement.getModuleRegistry().execute(new CounterIncrementTask(this, adUnitId, elapsedRealtime));
    }

    public final void endAdUnitExposure(String adUnitId, long elapsedRealtime) {
        if (adUnitId == null || adUnitId.length() == 0) {
            this.appMeasurement.getLogger().error.logMessage("Ad unit id must be a non-empty string");
            return;
        }
        this.appMeasurement.getModuleRegistry().execute(() -> endExposure(adUnitId, elapsedRealtime));
    }

    public final void endExposure(String adUnitId, long elapsedRealtime) {
        ensureInitialized();
        Integer count = this.counts.get(adUnitId);
        if (count == null) {
            this.appMeasurement.getLogger().error.logWithArg("Call to endAdUnitExposure for unknown ad unit id", adUnitId);
            return;
        }
        if (count > 1) {
            this.counts.put(adUnitId, count - 1);
            return;
        }
        UploadRecord screen = this.appMeasurement.getDeviceStore().getProcessingState(false);
        this.counts.remove(adUnitId);
        Long start = this.timestamps.remove(adUnitId);
        if (start == null) {
            this.appMeasurement.getLogger().error.logMessage("First ad unit exposure time was never set");
        } else {
            Bundle params = new Bundle();
            params.putString("_ai", adUnitId);
            logExposure("_xu", params, elapsedRealtime - start, screen);
        }
        if (this.counts.isEmpty()) {
            if (this.firstSeen == 0L) {
                this.appMeasurement.getLogger().error.logMessage("First ad exposure time was never set");
            } else {
                logExposure("_xa", new Bundle(), elapsedRealtime - this.firstSeen, screen);
                this.firstSeen = 0L;
            }
        }
    }

    /**
     * The app left the front (screen, null when none is known) at the given elapsed time: the
     * exposure of every visible ad unit, and of ads at all, is logged so far, and counted again
     * from this time.
     */
    public final void resetTimestamp(UploadRecord screen, long elapsedRealtime) {
        ensureInitialized();
        for (Map.Entry<String, Long> entry : this.timestamps.entrySet()) {
            Bundle params = new Bundle();
            params.putString("_ai", entry.getKey());
            logExposure("_xu", params, elapsedRealtime - entry.getValue(), screen);
            entry.setValue(elapsedRealtime);
        }
        if (!this.counts.isEmpty() && this.firstSeen != 0L) {
            logExposure("_xa", new Bundle(), elapsedRealtime - this.firstSeen, screen);
            this.firstSeen = elapsedRealtime;
        }
    }

    private void logExposure(String event, Bundle params, long exposure, UploadRecord screen) {
        if (screen == null) {
            this.appMeasurement.getLogger().verbose.logMessage("Not logging ad exposure. No active activity");
            return;
        }
        if (exposure < 1000L) {
            this.appMeasurement.getLogger().verbose.logWithArg("Not logging ad exposure. Less than 1000 ms. exposure", exposure);
            return;
        }
        params.putLong("_xt", exposure);
        AnalyticsUtils.putScreenParams(screen, params, true);
        this.appMeasurement.getActivityCallbacks().logInternalEvent("am", event, params);
    }
}
