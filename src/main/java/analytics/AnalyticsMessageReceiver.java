package analytics;

import android.os.Bundle;

import java.util.Locale;

import app.events.do__2;

import s6.case__2;

import t6.if__2;

/**
 * 分析消息接收器。
 */
public class AnalyticsMessageReceiver implements do__2.if__2 {

    public if__2 analyticsReceiver;
    public if__2 defaultReceiver;

    /**
     * 收到一个消息。
     */
    @Override
    public void do__6(int messageId, Bundle extras) {
        case__2.for__4.case__4(String.format(Locale.US,
                "Analytics listener received message. ID: %d, Extras: %s", messageId, extras));
        // A message without a name is ignored.
        String eventName = extras.getString("name");
        if (eventName != null) {
            Bundle params = extras.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            // Params with _o equal to clx go to analyticsReceiver; everything else, including
            // missing params, goes to defaultReceiver.
            if__2 receiver =
                    "clx".equals(params.getString("_o"))
                    ? analyticsReceiver
                    : defaultReceiver;
            // Either receiver may be unset, and the event is then dropped.
            if (receiver != null) {
                receiver.if__4(eventName, params);
            }
        }
    }

}
