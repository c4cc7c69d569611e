package app.ads;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The timing metrics of one ad: whether they are kept, the ad unit they are for, the timing
 * points recorded so far and the named values reported with them; both are guarded by
 * {@link #lock}.
 */
public final class MetricsConfig {
    public final boolean enabled;
    public final String adUnitId;
    public final Object lock = new Object();
    public final List<MetricEvent> ticks = new ArrayList<>();
    public final Map<String, String> params = new LinkedHashMap<>();

    public MetricsConfig(boolean enabled, String adUnitId) {
        this.enabled = enabled;
        this.adUnitId = adUnitId;
    }

    /** Sets the named value reported with these metrics, replacing an earlier one. */
    public final void putString(String key, String value) {
        synchronized (lock) {
            params.put(key, value);
        }
    }

    /** A timing point taken now, on the clock that counts from boot. */
    public static MetricEvent create() {
        return new MetricEvent(SystemClock.elapsedRealtime(), null, null);
    }
}
