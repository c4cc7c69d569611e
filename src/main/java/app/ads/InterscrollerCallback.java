package app.ads;

import android.os.RemoteException;

import ads.AdError;
import ads.debug.AdLog;
import app.ads.mediation.CustomAdapter;

/**
 * Reports the outcome of a custom adapter's interscroller ad load to the adapter listener of the
 * request: a loaded ad as onAdLoaded, a failure with its error.
 */
public final class InterscrollerCallback {
    public final MediationAdapterWrapper wrapper;
    public final RemoteCallback listener;
    public final CustomAdapter adapter;

    public InterscrollerCallback(MediationAdapterWrapper wrapper, RemoteCallback listener, CustomAdapter adapter) {
        this.wrapper = wrapper;
        this.listener = listener;
        this.adapter = adapter;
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
