/*
 * Runnable that sends the stored JSON message to the ad web view as AFMA_updateActiveView, so the
 * call can run on another thread.
 */
package app.ads;

import org.json.JSONObject;

public final class UpdateActiveViewTask implements Runnable {
    public final AdWebView webView;
    public final JSONObject message;

    public UpdateActiveViewTask(AdWebView adWebView, JSONObject jSONObject) {
        this.webView = adWebView;
        this.message = jSONObject;
    }

    @Override
    public final void run() {
        this.webView.logJson("AFMA_updateActiveView", this.message);
    }
}
