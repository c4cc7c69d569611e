/*
 * Forwards full-screen ad callbacks to a delegate that can be replaced. Each forward happens under
 * a private lock, and events are dropped while no delegate is set. Two of the callbacks, load
 * failure and dismiss failure, first ask the BannerController's remote ad manager for its video
 * controller. They attach the result, or null, to the local VideoController and only then forward
 * the event. The other callbacks forward straight away.
 */
package app.ads;

import android.os.RemoteException;

import ads.AdLoadError;
import ads.FullScreenContentCallback;
import ads.VideoController;
import ads.debug.AdLog;

public final class ForwardingAdListener extends FullScreenContentCallback {
    /**
     * Read here only while lock is held. A null value makes every callback a no-op for the
     * delegate.
     */
    public FullScreenContentCallback delegate;
    public final Object lock = new Object();
    public final BannerController holder;

    public ForwardingAdListener(BannerController holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdDismissed() {
        synchronized (lock) {
            if (delegate != null)
                delegate.onAdDismissed();
        }
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        VideoController videoController = this.holder.videoController;
        // remoteProxy may be null. In that case no remote call is made and the video controller is
        // set to null.
        AdManager adManager = this.holder.remoteProxy;

        VideoControllerRemote remoteVideoController = null;
        if (adManager != null) {
            try {
                remoteVideoController = adManager.getVideoController();
            } catch (RemoteException remoteException) {
                // A failed remote call is logged rather than rethrown. The controller is then
                // cleared to null and the delegate is still notified.
                AdLog.warnWithCaller("#007 Could not call remote method.", remoteException);
            }
        }

        // The remote lookup and this update run before lock is taken, so a slow binder call never
        // holds lock.
        videoController.setRemoteController(remoteVideoController);
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdFailedToLoad(loadAdError);
            }
        }
    }

    @Override
    public final void onAdShown() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdShown();
            }
        }
    }

    @Override
    public final void onAdImpression() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdImpression();
            }
        }
    }

    @Override
    public final void onAdClicked() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdClicked();
            }
        }
    }

    @Override
    public final void onAdFailedToDismiss() {
        // Same video-controller refresh as onAdFailedToLoad, so the controller matches the remote
        // state before the delegate hears of the failure.
        VideoController videoController = holder.videoController;
        AdManager adManager = holder.remoteProxy;

        VideoControllerRemote remoteVideoController = null;
        if (adManager != null) {
            try {
                remoteVideoController = adManager.getVideoController();
            } catch (RemoteException remoteException) {
                AdLog.warnWithCaller("#007 Could not call remote method.", remoteException);
            }
        }

        videoController.setRemoteController(remoteVideoController);
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdFailedToDismiss();
            }
        }
    }

}
