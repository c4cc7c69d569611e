package app.ads;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Map;

import ads.debug.AdLog;

/**
 * The "/instrument" gmsg: the page's CSI instrumentation. "tick" records a timing point
 * ("label", at the page's wall-clock "timestamp", following the point named "start_label") in
 * the web view's metrics registry; "extra" sets a named value ("name", "value") reported with
 * the metrics.
 */
public final class CancelHandler implements RequestHandler2<AdWebView> {
    @Override
    public final void handle(AdWebView webView, Map<String, String> parameters) {
        Registry registry = webView.getAdSdkSettings();
        if (registry == null) {
            return;
        }
        String action = parameters.get("action");
        if ("tick".equals(action)) {
            String label = parameters.get("label");
            String timestamp = parameters.get("timestamp");
            if (TextUtils.isEmpty(label)) {
                AdLog.warn("No label given for CSI tick.");
                return;
            }
            if (TextUtils.isEmpty(timestamp)) {
                AdLog.warn("No timestamp given for CSI tick.");
                return;
            }
            long wallClock;
            try {
                wallClock = Long.parseLong(timestamp);
            } catch (NumberFormatException e) {
                AdLog.warnWithThrowable("Malformed timestamp for CSI tick.", e);
                return;
            }
            // Metric events count from boot: the page's wall-clock time is moved onto that clock.
            long time = SystemClock.elapsedRealtime() - (System.currentTimeMillis() - wallClock);
            String startLabel = parameters.get("start_label");
            MetricEvent start;
            synchronized (registry.config.lock) {
                start = TextUtils.isEmpty(startLabel) ? null : registry.factories.get(startLabel);
                MetricEvent tick = new MetricEvent(time, label, start);
                registry.config.ticks.add(tick);
                registry.factories.put(label, tick);
            }
        } else if ("extra".equals(action)) {
            String name = parameters.get("name");
            String value = parameters.get("value");
            if (TextUtils.isEmpty(name)) {
                AdLog.warn("No name given for CSI extra.");
                return;
            }
            registry.config.putString(name, value);
        }
    }
}
