/*
 * Forwards three video lifecycle events to the remote video listener taken from the native ad's
 * controller. Each event looks the listener up afresh; a missing controller, a missing listener or
 * a remote failure during lookup makes the event a silent no-op, while a remote failure in the
 * forwarded call itself is logged.
 */
package app.ads;

import ads.VideoController;
import ads.debug.AdLog;
import android.os.RemoteException;

/**
 * A {@link VideoController.VideoLifecycleCallbacks} implementation that forwards events to
 * {@link AdVideoListener}.
 */
public final class VideoEventForwarder
    extends VideoController.VideoLifecycleCallbacks {

  public final NativeAdAssets delegate;

  public VideoEventForwarder(NativeAdAssets delegate) {
    this.delegate = delegate;
  }

  /**
   * Returns null both when the asset has no controller and when asking the controller for its
   * listener throws RemoteException.
   */
  public static AdVideoListener fetchVideoController(NativeAdAssets assets) {
    VideoControllerRemote videoControllerRemote = assets.getVideoController();
    if (videoControllerRemote == null) {
      return null;
    }

    AdVideoListener result = null;
    try {
      result = videoControllerRemote.getVideoListener();
    } catch (RemoteException e) {
      return null;
    }

    return result;
  }

  @Override
  public final void onVideoStart() {
    AdVideoListener adVideoListener = fetchVideoController(delegate);
    if (adVideoListener == null) {
      return;
    }
    try {
      // Video start is reported to the listener as onAdLoaded.
      adVideoListener.onAdLoaded();
    } catch (RemoteException e) {
      AdLog.warnWithThrowable(
          "Unable to call onVideoEnd()", e);
    }
  }

  @Override
  public final void onVideoEnd2() {
    AdVideoListener adVideoListener = fetchVideoController(delegate);
    if (adVideoListener == null) {
      return;
    }
    try {
      // This event is reported to the listener as onAdClicked.
      adVideoListener.onAdClicked();
    } catch (RemoteException e) {
      AdLog.warnWithThrowable(
          "Unable to call onVideoEnd()", e);
    }
  }

  @Override
  public final void onVideoMute() {
    AdVideoListener adVideoListener = fetchVideoController(delegate);
    if (adVideoListener == null) {
      return;
    }
    try {
      adVideoListener.onAdClosed();
    } catch (RemoteException e) {
      AdLog.warnWithThrowable(
          "Unable to call onVideoEnd()", e);
    }
  }
}
