package analytics;

import android.os.Bundle;

/** Receives the analytics events that AnalyticsMessageReceiver routes to it. */
public interface AnalyticsEventReceiver {
    void onEvent(String name, Bundle params);
}
