/*
 * Converts each AdError result to its internal form and passes it to the wrapped ServiceCallbacks.
 * A RemoteException from that call is logged with an empty message and swallowed, so onResult
 * never throws it.
 */
package app.ads;

import android.os.RemoteException;

import ads.AdError;
import ads.debug.AdLog;
import ads.mediation.Callback;
import app.ads.adapter.NativeAdData;

public final class ResponseCallbackAdapter implements Callback<NativeAdData, Object> {
    public final ServiceCallbacks callbackTarget;

    public ResponseCallbackAdapter(ServiceCallbacks target, RemoteCallback remoteCallback) {
        this.callbackTarget = target;
    }

    @Override
    public final void onResult(AdError result) {
        try {
            this.callbackTarget.onCallback(result.toInternalError());
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
        }
    }
}
