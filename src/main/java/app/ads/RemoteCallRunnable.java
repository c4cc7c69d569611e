/*
 * Converts the AdRequestError to an int through ThreadUtils.toErrorCode and passes it to the
 * owner's adapter onRetry. A RemoteException is logged as a warning and not rethrown, so the
 * thread running this stays alive.
 */
package app.ads;

import android.os.RemoteException;

import ads.debug.AdLog;
import ads.model.AdRequestError;
import app.util.ThreadUtils;

public final class RemoteCallRunnable implements Runnable {
    public final AdapterWrapper owner;
    public final AdRequestError request;

    public RemoteCallRunnable(AdapterWrapper owner, AdRequestError request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            this.owner.adapter.onRetry(ThreadUtils.toErrorCode(this.request));
        } catch (RemoteException e) {
            AdLog.warnWithCaller("#007 Could not call remote method.", e);
        }
    }
}
