package app.ads;

import android.widget.PopupWindow;

/**
 * The MRAID expand/resize controller of an ad web view (AdWebViewClient builds it in initialize,
 * before "/mraid" and "/open", which share it). It keeps the view's last size (set together under
 * {@link #lock}) and, while a resize is shown, the popup window the resized ad lives in: a non-null
 * {@link #listener} means the ad shows its own close control.
 */
public final class MraidHandler {
  public final Object lock = new Object();
  public final AdWebView webView;
  public final DispatcherHolder dispatcher;
  public int width = -1;
  public int height = -1;
  /** The resize popup while one is shown, else null. */
  public PopupWindow listener;

  public MraidHandler(AdWebView webView, DispatcherHolder dispatcher) {
    this.webView = webView;
    this.dispatcher = dispatcher;
  }

  /** Takes down the resize popup, if any (on teardown: dismissing it too when asked). */
  public final void release(boolean dismiss) {
    synchronized (this.lock) {
      PopupWindow popup = this.listener;
      this.listener = null;
      if (popup != null && dismiss) {
        popup.dismiss();
      }
    }
  }
}
