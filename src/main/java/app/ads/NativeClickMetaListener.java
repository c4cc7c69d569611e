/*
 * Logs exactly one nativeClickMetaReady event on the web view it receives. The event carries the
 * click meta as JSON, or an empty object when there is no meta or the meta yields no JSON.
 */
package app.ads;

import java.util.Map;

import org.json.JSONObject;

public final class NativeClickMetaListener implements RequestHandler2
{
    @Override
    public final void handle(final Object o, final Map map) {
        final AdWebView adWebView = (AdWebView)o;
        final ClickMetaInfo clickMeta = adWebView.getClickMeta();
        if (clickMeta != null) {
            final JSONObject json = clickMeta.toJson();
            if (json != null) {
                adWebView.logJson("nativeClickMetaReady", json);
                return;
            }
        }
        adWebView.logJson("nativeClickMetaReady", new JSONObject());
    }
}
