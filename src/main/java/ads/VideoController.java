/*
 * Keeps video lifecycle callbacks and a remote controller under one lock. When a remote controller
 * is set while callbacks exist, it wraps the callbacks in an AdListenerDelegate and registers them
 * with that controller.
 */
package ads;

import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

import ads.debug.AdLog;

import app.ads.AdListenerDelegate;
import app.ads.VideoControllerRemote;

/**
 * Controller for video playback.
 */
public final class VideoController {

  public final Object lock = new Object();
  /** Callbacks passed on to the remote controller. */
  @GuardedBy("lock")
  public VideoLifecycleCallbacks lifecycleCallbacks;
  @GuardedBy("lock")
  public VideoControllerRemote remoteController;

  /**
   * Lifecycle callbacks for monitoring video state changes.
   */
  public static abstract class VideoLifecycleCallbacks {
    public void onVideoStart() {
      // no-op.
    }

    public void onVideoEnd2() {
      // no-op.
    }

    public void onVideoMute() {
      // no-op.
    }
  }

  public final void setRemoteController(VideoControllerRemote controller) {
    synchronized (lock) {
      remoteController = controller;
      final VideoLifecycleCallbacks lifecycleCallbacks = this.lifecycleCallbacks;
      // The controller is already stored by this point, so it is kept even when there are no
      // callbacks to register.
      if (lifecycleCallbacks == null) {
        return;
      }
      this.lifecycleCallbacks = lifecycleCallbacks;
      // A null controller still replaces the previous one, but nothing is registered.
      if (remoteController ==null) {
        return;
      }
      try {
        remoteController.setVideoListener(new AdListenerDelegate(lifecycleCallbacks));
      } catch (RemoteException e) {
        // The RemoteException is only logged; the controller stays stored without a listener.
        AdLog.errorWithThrowable("Unable to call setVideoLifecycleCallbacks on video controller.", e);
      }
    }
  }
}
