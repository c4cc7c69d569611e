package app.ads;

import android.content.pm.ActivityInfo;

import java.util.Map;

import ads.debug.AdLog;
import ads.internal.NavigationUrlTracker;

/**
 * The "/mraid" gmsg: an MRAID command of the page ("a" = action). When the navigation tracker
 * takes the navigation (tracking available, not blocked), the command is only reported.
 * "setOrientationProperties" ("forceOrientation": portrait / landscape / none,
 * "allowOrientationChange") sets the web view's requested orientation; the other MRAID commands
 * (resize, createCalendarEvent, storePicture, ...) are not supported in this build and are logged.
 */
public final class MraidCommandHandler implements RequestHandler2<AdWebView> {
  public final NavigationUrlTracker navTracker;
  public final MraidHandler mraidHandler;
  public final DispatcherHolder dispatcher;

  public MraidCommandHandler(NavigationUrlTracker navTracker, MraidHandler mraidHandler, DispatcherHolder dispatcher) {
    this.navTracker = navTracker;
    this.mraidHandler = mraidHandler;
    this.dispatcher = dispatcher;
  }

  @Override
  public final void handle(AdWebView webView, Map<String, String> parameters) {
    String action = parameters.get("a");
    if (action == null) {
      AdLog.warn("Action missing from an MRAID GMSG.");
      return;
    }
    if (this.navTracker != null && !this.navTracker.shouldSkipTracking()) {
      this.navTracker.reportNavigation(null);
      return;
    }
    if ("setOrientationProperties".equals(action)) {
      String force = parameters.get("forceOrientation");
      boolean allowChange = !"false".equalsIgnoreCase(parameters.get("allowOrientationChange"));
      int orientation;
      if ("portrait".equalsIgnoreCase(force)) {
        orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
      } else if ("landscape".equalsIgnoreCase(force)) {
        orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
      } else if (allowChange) {
        orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
      } else {
        orientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED;
      }
      webView.setOrientation(orientation);
      return;
    }
    AdLog.warn("Unsupported MRAID action: " + action);
  }
}
