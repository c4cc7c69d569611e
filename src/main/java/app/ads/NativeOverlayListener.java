/*
 * Handles a request to show a native ads overlay by making the given web view visible and marking
 * the controller's overlay state visible; the view argument must be an AdWebView.
 */
package app.ads;

import android.view.View;

import java.util.Map;

import ads.debug.AdLog;

public final class NativeOverlayListener implements RequestHandler2 {
  public final NativeOverlayController nativeAdState;

  public NativeOverlayListener(NativeOverlayController nativeAdState) {
    this.nativeAdState = nativeAdState;
  }

  @Override
  public final void handle(Object view, Map params) {
    NativeOverlayController nativeAdState = this.nativeAdState;
    AdWebView webView = (AdWebView) view;
    if (nativeAdState == null) {
      throw null;
    }
    AdLog.info("Showing native ads overlay.");
    webView.getView().setVisibility(View.VISIBLE);

    nativeAdState.overlayState.visible = true;
  }
}
