/*
 * Forwards BaseCallback events to an optional ContentCallback and drops each event when that
 * listener is null. Events are routed this way: onAdClicked calls onAdImpression, onAdClosed calls
 * onAdFailedToDismiss, onAdFailed calls onAdDismissed, onAdLoaded calls onAdShown, and onAdOpened
 * calls onAdClicked. onAdImpression and onProgress forward nothing.
 */
package app.ads;

import ads.ContentCallback;

public final class CallbackDelegate extends BaseCallback {
    public final ContentCallback listener;

    public CallbackDelegate(ContentCallback contentCallback) {
        this.listener = contentCallback;
    }

    @Override // app.ads.BaseCallback
    public final void onAdClicked() {
        ContentCallback contentCallback = this.listener;
        if (contentCallback != null) {
            contentCallback.onAdImpression();
        }
    }

    @Override // app.ads.BaseCallback
    public final void onAdClosed() {
        ContentCallback contentCallback = this.listener;
        if (contentCallback != null) {
            contentCallback.onAdFailedToDismiss();
        }
    }

    @Override // app.ads.BaseCallback
    public final void onAdFailed() {
        ContentCallback contentCallback = this.listener;
        if (contentCallback != null) {
            contentCallback.onAdDismissed();
        }
    }

    @Override // app.ads.BaseCallback
    public final void onAdImpression() {
    }

    @Override // app.ads.BaseCallback
    public final void onAdLoaded() {
        ContentCallback contentCallback = this.listener;
        if (contentCallback != null) {
            contentCallback.onAdShown();
        }
    }

    @Override // app.ads.BaseCallback
    public final void onAdOpened() {
        ContentCallback contentCallback = this.listener;
        if (contentCallback != null) {
            contentCallback.onAdClicked();
        }
    }

    @Override // app.ads.BaseCallback
    public final void onProgress(int i) {
    }

    /**
     * The reward is read from binderInfo with getReward() and passed on, and binderInfo is only
     * dereferenced when a listener is present.
     */
    @Override // app.ads.BaseCallback
    public final void onReward(RequestHolder2 binderInfo) {
        ContentCallback contentCallback = this.listener;
        if (contentCallback != null) {
            contentCallback.onUserEarnedReward(binderInfo.getReward());
        }
    }
}
