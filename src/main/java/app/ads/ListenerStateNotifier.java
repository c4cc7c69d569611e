package app.ads;

import android.os.RemoteException;

import ads.debug.AdLog;

/**
 * Tells an AdRemoteListener the error code of a failed load (AppEventQueue.handle); a remote
 * failure is only logged.
 */
public final class ListenerStateNotifier implements ValueCallback2 {
    public final RequestHolder2 error;

    public ListenerStateNotifier(RequestHolder2 error) {
        this.error = error;
    }

    @Override
    public final void accept(Object obj) {
        try {
            ((AdRemoteListener) obj).onAdFailedToLoad(this.error.errorCode);
        } catch (RemoteException e) {
            AdLog.warnWithThrowable("Could not notify onAdFailedToLoad event.", e);
        }
    }
}
