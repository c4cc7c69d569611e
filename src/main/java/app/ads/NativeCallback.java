package app.ads;

import android.os.RemoteException;

import ads.AdError;
import ads.debug.AdLog;

/**
 * Reports the outcome of a custom adapter's ad load (native, banner or interstitial) to the adapter listener of the
 * request: a loaded ad as onAdLoaded, a failure with its error.
 */
public final class NativeCallback {
    public final MediationAdapterWrapper wrapper;
    public final RemoteCallback listener;

    public NativeCallback(MediationAdapterWrapper wrapper, RemoteCallback listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }

    /** The adapter loaded its ad. */
    public final void onSuccess(Object ad) {
        try {
            this.listener.onFinished();
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
        }
    }

    /** The adapter could not load an ad. */
    public final void onFailure(AdError error) {
        try {
            this.listener.onRequestFailed(error.toInternalError());
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
        }
    }
}
