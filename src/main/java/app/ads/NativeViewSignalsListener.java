/*
 * Handler that logs the web view's native view signals under nativeAdViewSignalsReady. It sends an
 * empty JSON object when there is no signal source or the source gives no JSON.
 */
package app.ads;

import java.util.Map;

import org.json.JSONObject;

public final class NativeViewSignalsListener implements RequestHandler2 {
    @Override
    public final void handle(Object obj, Map map) {
        // The handler object is cast to AdWebView, so any other type throws ClassCastException.
        AdWebView adWebView = (AdWebView) obj;
        ClickableView signalSource = adWebView.getSignalSource();
        if (signalSource != null) {
            JSONObject json = signalSource.getViewJson();
            if (json != null) {
                adWebView.logJson("nativeAdViewSignalsReady", json);
                return;
            }
        }
        adWebView.logJson("nativeAdViewSignalsReady", new JSONObject());
    }
}
