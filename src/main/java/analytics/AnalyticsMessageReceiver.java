/*
 * Forwards each named analytics message to one of two receiver fields; messages whose extras lack
 * a "name" string are only logged.
 */
package analytics;

import android.os.Bundle;

import java.util.Locale;

import app.events.AnalyticsConnector;

/**
 * 分析消息接收器。
 */
public class AnalyticsMessageReceiver implements AnalyticsConnector.EventListener {

    public AnalyticsEventReceiver analyticsReceiver;
    public AnalyticsEventReceiver defaultReceiver;

    /**
     * 收到一个消息。
     */
    @Override
    public void onMessageTriggered(int messageId, Bundle extras) {
        Logger.DEFAULT.d(String.format(Locale.US,
                "Analytics listener received message. ID: %d, Extras: %s", messageId, extras));
        String eventName = extras.getString("name");
        if (eventName != null) {
            Bundle params = extras.getBundle("params");
            // Missing params become an empty bundle, so the "_o" lookup and the receiver always
            // get a non-null bundle.
            if (params == null) {
                params = new Bundle();
            }
            AnalyticsEventReceiver receiver =
                    "clx".equals(params.getString("_o"))
                    ? analyticsReceiver
                    : defaultReceiver;
            // Either field may be unset, and the event is then dropped without notice.
            if (receiver != null) {
                receiver.onEvent(eventName, params);
            }
        }
    }

}
