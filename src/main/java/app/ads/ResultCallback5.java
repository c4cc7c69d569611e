/*
 * Adapts a mediation Callback to an AdOverlayListener. Each AdError is converted to its internal
 * form and reported through onSuccess, and the RemoteCallback constructor argument is not kept.
 */
package app.ads;

import android.os.RemoteException;

import ads.AdError;
import ads.debug.AdLog;
import ads.mediation.Callback;

public final class ResultCallback5 implements Callback<Object, Object> {
    public final AdOverlayListener delegate;

    public ResultCallback5(AdOverlayListener resultSender, RemoteCallback remoteCallback) {
        this.delegate = resultSender;
    }

    @Override
    public final void onResult(AdError adError) {
        try {
            this.delegate.onSuccess(adError.toInternalError());
        } catch (RemoteException e) {
            // A RemoteException is logged rather than rethrown, so a failed remote side never
            // reaches the caller of onResult.
            AdLog.errorWithThrowable("", e);
        }
    }
}
