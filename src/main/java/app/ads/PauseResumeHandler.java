/*
 * Acts on a message map for an ad web view: action "pause" calls onAdReady, action "resume" calls
 * onAdFailed, and any other action, or none, does nothing.
 */
package app.ads;

import ads.internal.AdLifecycleCallback;

import java.util.Map;

public final class PauseResumeHandler implements RequestHandler2 {
    @Override
    public final void handle(Object obj, Map map) {
        AdLifecycleCallback lifecycle = (AdWebView) obj;
        String str = (String) map.get("action");
        if ("pause".equals(str)) {
            lifecycle.onAdReady();
        } else if ("resume".equals(str)) {
            lifecycle.onAdFailed();
        }
    }
}
