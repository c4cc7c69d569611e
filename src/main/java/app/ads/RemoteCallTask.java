/*
 * Runnable that forwards one stored error to a remote adapter each time it runs.
 */
package app.ads;

import ads.debug.AdLog;
import ads.model.AdRequestError;
import app.util.ThreadUtils;
import android.os.RemoteException;

/**
 * Passes the converted error to the adapter and logs a remote failure.
 */
public final class RemoteCallTask implements Runnable {
  public final AdRequestError request;
  public final AdapterWrapper connection;

  public RemoteCallTask(AdapterWrapper connection, AdRequestError request) {
    this.connection = connection;
    this.request = request;
  }

  @Override
  public void run() {
    try {
      // The request is null-checked before it is converted to an error code; a RemoteException is
      // logged and swallowed, so run never throws it.
      this.connection.adapter.onRetry(ThreadUtils.toErrorCode(ThreadUtils.checkNotNull(request)));
    } catch (RemoteException e) {
      AdLog.warnWithCaller("#007 Could not call remote method.", e);
    }
  }
}
