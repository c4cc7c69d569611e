package app.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

/**
 * The primary web-view measurement bridge (the Open Measurement SDK's JavaScript session helper)
 * that {@link WebViewJsAdapter} picks when its flag is on. The Open Measurement library is not
 * part of this build, so the bridge does not start: it makes no sessions, the session calls have
 * nothing to act on, and it has no SDK version.
 */
public final class PrimaryAdapter implements AdWebViewBridge {
    @Override
    public final boolean initialize(Context context) {
        return false;
    }

    @Override
    public final ObjectWrapper createAdSession(String partnerName, WebView jsView, String customImpressionType, String jsSessionType, String customRefData, ImpressionType impressionType, DisplayType displayType, String version) {
        return null;
    }

    @Override
    public final ObjectWrapper createSession(String partnerName, WebView jsView, String customImpressionType, String jsSessionType, String customRefData, String extraParams, ImpressionType impressionType, DisplayType displayType, String version) {
        return null;
    }

    @Override
    public final void registerView(ObjectWrapper session, View view) {
    }

    @Override
    public final void registerContainer(ObjectWrapper session, View view) {
    }

    @Override
    public final void startSession(ObjectWrapper session) {
    }

    @Override
    public final void finishSession(ObjectWrapper session) {
    }

    @Override
    public final String getSdkVersion(Context context) {
        return null;
    }
}
