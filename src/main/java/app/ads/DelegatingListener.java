/*
 * Forwards callbacks from six listener interfaces to whichever delegates are currently set in its
 * public fields. Every method is synchronized on the instance, reads its delegate into a local,
 * and does nothing if that delegate is null. Because delegates are called while the lock is held,
 * a delegate that blocks holds up every other callback on this object.
 */
package app.ads;

import android.os.Bundle;

import app.overlay.OverlayCallback;
import app.overlay.OverlayEventListener;

public final class DelegatingListener implements Callback2, BundleEventListener,
        OverlayEventListener, StringPairCallback, OverlayCallback, Task2 {
    /**
     * Each field may be null or replaced at any time; a null field makes the matching callbacks
     * no-ops.
     */
    public Callback2 callback;
    public BundleEventListener bundleListener;
    public OverlayEventListener overlayListener;
    public StringPairCallback stringPairCallback;
    public OverlayCallback overlayCallback;
    public Task2 task;

    @Override
    public synchronized void onComplete() {
        // The onComplete callback goes to the OverlayCallback delegate, not to Callback2.
        OverlayCallback listener = this.overlayCallback;
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    public synchronized void onBundleEvent(String eventId, Bundle data) {
        BundleEventListener listener = this.bundleListener;
        if (listener != null) {
            listener.onBundleEvent(eventId, data);
        }
    }

    @Override
    public synchronized void onBackPressed() {
        // Every overlay lifecycle event in this class, from back press to stop, goes to this one
        // delegate.
        OverlayEventListener listener = this.overlayListener;
        if (listener != null) {
            listener.onBackPressed();
        }
    }

    @Override
    public synchronized void onPause() {
        OverlayEventListener listener = this.overlayListener;
        if (listener != null) {
            listener.onPause();
        }
    }

    @Override
    public synchronized void onResume() {
        OverlayEventListener listener = this.overlayListener;
        if (listener != null) {
            listener.onResume();
        }
    }

    @Override
    public synchronized void onFinishRequested(int reason) {
        OverlayEventListener listener = this.overlayListener;
        if (listener != null) {
            listener.onFinishRequested(reason);
        }
    }

    @Override
    public synchronized void onClosed() {
        OverlayEventListener listener = this.overlayListener;
        if (listener != null) {
            listener.onClosed();
        }
    }

    @Override
    public synchronized void onStop() {
        OverlayEventListener listener = this.overlayListener;
        if (listener != null) {
            listener.onStop();
        }
    }

    @Override
    public synchronized void onAdClicked() {
        Callback2 listener = this.callback;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public synchronized void onStringPair(String key, String value) {
        StringPairCallback listener = this.stringPairCallback;
        if (listener != null) {
            listener.onStringPair(key, value);
        }
    }

    @Override
    public synchronized void execute2() {
        Task2 listener = this.task;
        if (listener != null) {
            listener.execute2();
        }
    }
}
