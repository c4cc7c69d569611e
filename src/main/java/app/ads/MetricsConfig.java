package app.ads;

import android.os.SystemClock;

/** The timing metrics of one ad: whether they are kept, and the ad unit they are for. */
public final class MetricsConfig {
    public final boolean enabled;
    public final String adUnitId;

    public MetricsConfig(boolean enabled, String adUnitId) {
        this.enabled = enabled;
        this.adUnitId = adUnitId;
    }

    /** A timing point taken now, on the clock that counts from boot. */
    public static MetricEvent create() {
        return new MetricEvent(SystemClock.elapsedRealtime(), null, null);
    }
}
