package app.ads;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import ads.debug.AdLog;
import ads.internal.AdServices;

/**
 * The "/logScionEvent" gmsg of an ad web view (registered when measurement is on): the page names
 * an ad event ("eventName", e.g. "_ai" for an impression) and its event id ("eventId"), which go to
 * the measurement bridge as one logged event.
 */
public final class ScionEventHandler implements RequestHandler2<Object> {
    public final Context context;

    public ScionEventHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void handle(Object webView, Map<String, String> parameters) {
        String eventName = parameters.get("eventName");
        if (TextUtils.isEmpty(eventName)) {
            AdLog.warn("logScionEvent gmsg contained no eventName");
            return;
        }
        AdServices.INSTANCE.appState.logEvent(this.context, eventName, parameters.get("eventId"), null);
    }
}
