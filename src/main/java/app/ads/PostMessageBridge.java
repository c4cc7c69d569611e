/*
 * Relays signals and post messages into a web page through an ErrorReporter. onSignal hands the
 * reason straight to reportError. onPostMessage builds a JSON object from the reporter's pawId and
 * the payload under "signal". It then wraps that object in a window.postMessage script with target
 * origin '*' and evaluates the script in the reporter's web view.
 */
package app.ads;

import android.os.Bundle;

import app.ads3.ErrorReporter;

import org.json.JSONException;
import org.json.JSONObject;

public final class PostMessageBridge extends PostMessageCallback
{
    public final ErrorReporter bridge;

    public PostMessageBridge(ErrorReporter errorReporter) {
        super();
        this.bridge = errorReporter;
    }

    @Override
    public final void onSignal(final String reason)
    {
        bridge.reportError(reason);
    }

    @Override
    public final void onPostMessage(String payload, String protocol, Bundle properties)
    {
        ErrorReporter bridge = this.bridge;

        if (bridge == null) {
            throw null;
        }

            String script;
            try {
                // JSONObject.toString output is what %1$s inserts, so the script receives a
                // JavaScript object literal.
                final JSONObject obj =
                        new JSONObject().put("", bridge.pawId)
                                .put("signal", payload);

                script = String.format("window.postMessage(%1$s, '*');", obj);
            } catch (JSONException e) {
                // Fallback if building the JSONObject fails: the pawId and payload are formatted
                // into a hand-written object literal instead.
                script = String.format("window.postMessage({'paw_id': '%1$s', 'signal': '%2$s'}, '*');",
                        bridge.pawId,
                        payload);
            }

            bridge.webView.webView.evaluateJavascript(script, null);
    }
}
