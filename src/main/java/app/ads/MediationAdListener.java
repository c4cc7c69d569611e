package app.ads;

import android.os.Looper;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import ads.AdLoadError;
import app.ads.adapter.NativeAdData;
import mediation.AdViewListener;
import mediation.InterstitialListener;

/**
 * What a mediation adapter reports back to: each event goes on, on the main thread, to the
 * remote mediation adapter listener (transaction codes in MediationAdapterListenerProxy:
 * 1 clicked, 2 closed, 5 opened, 6 loaded, 23 failed with an error).
 */
public final class MediationAdListener implements AdViewListener, InterstitialListener {
    public final RemoteCallback remoteListener;

    /** The native ad mapper holder, once a native ad has loaded through this listener. */
    public volatile Object requestHolder;

    /** The native ad of a native adapter, once it has loaded through this listener. */
    public volatile NativeAdData nativeAdData;

    public MediationAdListener(RemoteCallback remoteListener) {
        this.remoteListener = remoteListener;
    }

    private static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("#008 Must be called on the main UI thread.");
        }
    }

    @Override
    public final void onAdViewFailedToLoad(AbstractAdViewAdapter adapter, AdLoadError error) {
        checkMainThread();
        try {
            this.remoteListener.onRequestFailed(error.toInternalError());
        } catch (RemoteException e) {
            // The remote side is gone: the event is dropped, as the binder call could not be made.
        }
    }

    @Override
    public final void onAdLoaded(AbstractAdViewAdapter adapter) {
        checkMainThread();
        try {
            this.remoteListener.onFinished();
        } catch (RemoteException e) {
            // The remote side is gone: the event is dropped, as the binder call could not be made.
        }
    }

    @Override
    public final void onInterstitialFailedToLoad(AbstractAdViewAdapter adapter, AdLoadError error) {
        checkMainThread();
        try {
            this.remoteListener.onRequestFailed(error.toInternalError());
        } catch (RemoteException e) {
            // The remote side is gone: the event is dropped, as the binder call could not be made.
        }
    }

    @Override
    public final void onAdOpened(AbstractAdViewAdapter adapter) {
        checkMainThread();
        try {
            this.remoteListener.onStopped();
        } catch (RemoteException e) {
            // The remote side is gone: the event is dropped, as the binder call could not be made.
        }
    }

    @Override
    public final void onAdClosed(AbstractAdViewAdapter adapter) {
        checkMainThread();
        try {
            this.remoteListener.onCreated();
        } catch (RemoteException e) {
            // The remote side is gone: the event is dropped, as the binder call could not be made.
        }
    }
}
