/*
 * Runnable that reports a loaded ad by passing the view factory's view and the wrapped context to
 * notifyAdLoad on the event dispatcher's settings object. When that object is null, nothing is
 * called, and the view factory is not asked for a view.
 */
package app.ads;

import android.os.RemoteException;

import ads.debug.AdLog;

public final class LoadedNotifier implements Runnable {
  public final BannerViewAdapter params;

  public LoadedNotifier(BannerViewAdapter params) {
    this.params = params;
  }

  @Override
  public void run() {
    AdSettings2 adSettings = params.eventDispatcher.asset7;
    if (adSettings != null) {
      try {
        adSettings.notifyAdLoad(
            params.viewFactory.provide(),
            new ObjectWrapper<>(params.context));
      } catch (RemoteException e) {
        // The exception is logged and swallowed.
        AdLog.errorWithThrowable("RemoteException when notifyAdLoad is called", e);
      }
    }
  }
}
