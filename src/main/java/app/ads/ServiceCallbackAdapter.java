/*
 * Adapts a ResultHandler outcome to calls on a ParcelCallback. Success passes the result on as a
 * ParcelFileDescriptor, failure is turned into a ParcelableResult, and a RemoteException from
 * either call is logged and swallowed.
 */
package app.ads;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import app.common.Checks;
import ads.debug.AdLog;
import ads.debug.ParcelableResult;

public final class ServiceCallbackAdapter implements ResultHandler {
  public final ParcelCallback client;

  public ServiceCallbackAdapter(final ParcelCallback client) {
    this.client = client;
  }

  @Override
  public final void onSuccess(final Object result) {
    // The cast assumes every success result is a ParcelFileDescriptor; a ClassCastException is not
    // caught here, because only RemoteException is handled.
    ParcelFileDescriptor descriptor = (ParcelFileDescriptor) result;
    RemoteException e = null;
    try {
      this.client.onFileReady(descriptor);
    } catch (RemoteException re) {
      e = re;
      AdLog.verboseWithThrowable("Service can't call client", e);
    }
  }

  @Override
  public final void onFailure(final Throwable t) {
    RemoteException e = null;
    try {
      ParcelableResult binderInfo = Checks.asBinderInfo(t);
      // Prefers the throwable's own message when it is non-empty, otherwise uses binderInfo's
      // message; the code always comes from binderInfo.
      String message = !StringUtils.isNullOrEmpty(t.getMessage()) ? t.getMessage() : binderInfo.message;
      this.client.reportError(new ParcelableResult(message, binderInfo.code));
    } catch (RemoteException re) {
      e = re;
      AdLog.verboseWithThrowable("Service can't call client", e);
    }
  }
}
