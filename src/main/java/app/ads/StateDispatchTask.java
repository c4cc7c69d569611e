/*
 * Runnable that compares a video controller's previous and current state under the controller's
 * lock, calls the matching listener callbacks, and also reports loads to the remote side and mute
 * changes to the listener.
 */
package app.ads;

import android.os.RemoteException;

import ads.debug.AdLog;

public final class StateDispatchTask implements Runnable {
    public final VideoControllerImpl owner;
    public final int previousState;
    public final int mode;
    public final boolean enabled;
    public final boolean forced;

    public StateDispatchTask(VideoControllerImpl adWebview, int previous, int currentState, boolean enabled, boolean forced) {
        this.owner = adWebview;
        this.previousState = previous;
        this.mode = currentState;
        this.enabled = enabled;
        this.forced = forced;
    }

    @Override
    public final void run() {
        boolean firstStart;
        VideoControllerImpl adWebview = this.owner;
        int previous = this.previousState;
        int current = this.mode;
        boolean wasEnabled = this.enabled;
        boolean isForced = this.forced;
        // The flags are computed and started is updated while holding adWebview.lock, so two of
        // these tasks on one controller cannot both observe started as false.
        synchronized (adWebview.lock) {
            if (!adWebview.started && current == 1) {
                firstStart = true;
            } else {
                firstStart = false;
            }
            boolean didCompleteVideo = false;
            // Each flag is set only on a change into state 1, 2 or 3; with previous 0, current 1
            // and started false, both firstStart and didCompleteVideo are set, so onAdClicked runs
            // and then onVideoEnd.
            if (previous != current && current == 1) {
                didCompleteVideo = true;
            }
            boolean didClose = false;
            if (previous != current && current == 2) {
                didClose = true;
            }
            boolean didLoad = false;
            if (previous != current && current == 3) {
                didLoad = true;
            }
            // This task never resets started to false.
            adWebview.started = adWebview.started || firstStart;
            try {
                if (firstStart && adWebview.listener != null) {
                    adWebview.listener.onAdClicked();
                }
                if (didCompleteVideo && adWebview.listener != null) {
                    adWebview.listener.onVideoEnd();
                }
                if (didClose && adWebview.listener != null) {
                    adWebview.listener.onAdClosed();
                }
                if (didLoad) {
                    if (adWebview.listener != null) {
                        adWebview.listener.onAdLoaded();
                    }
                    // The remote side is told about a load even when no local listener is set.
                    adWebview.remote.onAdLoaded();
                }
                // A mute change is reported whenever enabled and forced differ, and forced is
                // passed as the new value.
                if (wasEnabled != isForced && adWebview.listener != null) {
                    adWebview.listener.onMuteChanged(isForced);
                }
            } catch (RemoteException e) {
                AdLog.warnWithCaller("#007 Could not call remote method.", e);
            }
        }
    }
}
