/*
 * Forwards every bridge call to one of two delegates, which select chooses on each call from a
 * boolean flag read through the tertiary service registry: true chooses primary and false chooses
 * fallback. The flag is read on every call rather than cached, so if it changes between calls, a
 * session created on one delegate can later be registered, started or finished on the other.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public final class WebViewJsAdapter implements AdWebViewBridge {
    public final AdWebViewBridge fallback;
    public final AdWebViewBridge primary;

    public final AdWebViewBridge select() {
        Flag<Boolean> flag = AdFlags.javascriptAdapterFlag;
        TertiaryService reader = ServiceRegistry2.INSTANCE.tertiary;
        if (reader.get(flag).booleanValue()) {
            return this.primary;
        }
        return this.fallback;
    }

    /**
     * Argument order matters: the first argument becomes primary, used while the flag is true, and
     * the second becomes fallback.
     */
    public WebViewJsAdapter(AdWebViewBridge jsBridge, AdWebViewBridge loggingJsBridge) {
        this.primary = jsBridge;
        this.fallback = loggingJsBridge;
    }

    @Override
    public final boolean initialize(Context context) {
        return select().initialize(context);
    }

    @Override
    public final ObjectWrapper createAdSession(String partnerName, WebView jsView, String customImpressionType, String jsSessionType, String customRefData, ImpressionType impressionType, DisplayType displayType, String version) {
        // The caller's customImpressionType and jsSessionType are replaced by an empty string and
        // "javascript" before forwarding; all other arguments pass through unchanged.
        return select().createAdSession(partnerName, jsView, "", "javascript", customRefData, impressionType, displayType, version);
    }

    @Override
    public final void registerContainer(ObjectWrapper objectHandle, View view) {
        select().registerContainer(objectHandle, view);
    }

    @Override
    public final void registerView(ObjectWrapper objectHandle, View view) {
        select().registerView(objectHandle, view);
    }

    @Override
    public final void startSession(ObjectWrapper objectHandle) {
        select().startSession(objectHandle);
    }

    @Override
    public final ObjectWrapper createSession(String partnerName, WebView jsView, String customImpressionType, String jsSessionType, String customRefData, String extraParams, ImpressionType impressionType, DisplayType displayType, String version) {
        // Applies the same replacement as createAdSession: an empty custom impression type and the
        // "javascript" session type, with extraParams passed through.
        return select().createSession(partnerName, jsView, "", "javascript", customRefData, extraParams, impressionType, displayType, version);
    }

    @Override
    public final String getSdkVersion(Context context) {
        return select().getSdkVersion(context);
    }

    @Override
    public final void finishSession(ObjectWrapper objectHandle) {
        select().finishSession(objectHandle);
    }
}
