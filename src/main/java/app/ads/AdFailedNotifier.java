/*
 * Runnable that reports a load failure with error code 1 to the remote listener held by its owner,
 * skipping the call when no listener is set.
 */
package app.ads;

import android.os.RemoteException;
import ads.debug.AdLog;

public final class AdFailedNotifier implements Runnable {
  public final AdFailedOwner owner;
  /**
   * A RemoteException from the listener is logged as a warning rather than rethrown.
   */
  @Override public final void run() { AdRemoteListener listener = owner.listenerHolder.listener; if (listener != null) { try { listener.onAdFailedToLoad(1); } catch (RemoteException e) { AdLog.warnWithThrowable("Could not notify onAdFailedToLoad event.", e); } } }
  public AdFailedNotifier(AdFailedOwner owner) { this.owner = owner; }
}
