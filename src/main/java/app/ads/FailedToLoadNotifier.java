/*
 * Runnable that tells the client's remote ad listener a load failed, passing the value 1, and does
 * nothing when no listener is set.
 */
package app.ads;

import android.os.RemoteException;

import ads.debug.AdLog;

public final class FailedToLoadNotifier implements Runnable {
  public final StubAdClient holder;

  public FailedToLoadNotifier(StubAdClient holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    AdRemoteListener adStatusListener = holder.adListener;
    if (adStatusListener != null) {
      try {
        adStatusListener.onAdFailedToLoad(1);
      } catch (RemoteException e) {
        // The exception is logged as a warning and not rethrown, so run() returns normally.
        AdLog.warnWithThrowable("Could not notify onAdFailedToLoad event.", e);
      }
    }
  }
}
