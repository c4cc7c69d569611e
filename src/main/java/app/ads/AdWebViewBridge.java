package app.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

/**
 * The open-measurement (OMID) bridge of the ads code: it starts the measurement SDK, makes an ad
 * session around a web view, registers the ad's view and its container with the session, and
 * starts and finishes the session. Sessions travel as ObjectWrappers.
 */
public interface AdWebViewBridge {
    /** Starts the measurement SDK; false where it can't run. */
    boolean initialize(Context context);

    ObjectWrapper createAdSession(String partnerName, WebView jsView, String customImpressionType, String jsSessionType,
            String customRefData, ImpressionType impressionType, DisplayType displayType, String version);

    /** As createAdSession, with extra parameters for the session. */
    ObjectWrapper createSession(String partnerName, WebView jsView, String customImpressionType, String jsSessionType,
            String customRefData, String extraParams, ImpressionType impressionType, DisplayType displayType, String version);

    /** The view the session measures. */
    void registerView(ObjectWrapper session, View view);

    /** A view over the ad that the session is to leave out of the measurement. */
    void registerContainer(ObjectWrapper session, View view);

    void startSession(ObjectWrapper session);

    /** Ends the session (the ad view is going away). */
    void finishSession(ObjectWrapper session);

    String getSdkVersion(Context context);
}
