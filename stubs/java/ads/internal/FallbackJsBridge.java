package ads.internal;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import ads.debug.AdLog;

import app.ads.AdWebViewBridge;
import app.ads.DisplayType;
import app.ads.ImpressionType;
import app.ads.ObjectWrapper;

/**
 * Stand-in for the Open Measurement web-view session helper that WebViewJsAdapter picks while its
 * flag is off (AdServices.dispatcher's second bridge). The Open Measurement library is not part of
 * this build: the bridge reports itself unsupported, makes no sessions and logs the session calls
 * that reach it.
 */
public final class FallbackJsBridge implements AdWebViewBridge {

  @Override
  public boolean initialize(Context context) {
    AdLog.verbose("Open Measurement is not available in this build.");
    return false;
  }

  @Override
  public ObjectWrapper createAdSession(String partnerName, WebView jsView, String customImpressionType, String jsSessionType, String customRefData, ImpressionType impressionType, DisplayType displayType, String version) {
    AdLog.verbose("No measurement session for partner " + partnerName + ".");
    return null;
  }

  @Override
  public ObjectWrapper createSession(String partnerName, WebView jsView, String customImpressionType, String jsSessionType, String customRefData, String extraParams, ImpressionType impressionType, DisplayType displayType, String version) {
    AdLog.verbose("No measurement session for partner " + partnerName + ".");
    return null;
  }

  @Override
  public void registerView(ObjectWrapper session, View view) {
    logSessionCall("registerView", session);
  }

  @Override
  public void registerContainer(ObjectWrapper session, View view) {
    logSessionCall("registerContainer", session);
  }

  @Override
  public void startSession(ObjectWrapper session) {
    logSessionCall("startSession", session);
  }

  @Override
  public String getSdkVersion(Context context) {
    return null;
  }

  @Override
  public void finishSession(ObjectWrapper session) {
    logSessionCall("finishSession", session);
  }

  /** Sessions are never made here, so a call can only name a handle of another bridge or none. */
  private static void logSessionCall(String call, ObjectWrapper session) {
    AdLog.verbose("Measurement " + call + " ignored (session " + (session == null ? "none" : "unknown") + ").");
  }
}
