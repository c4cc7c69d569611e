/*
 * Adapts ad video events onto a VideoController.VideoLifecycleCallbacks delegate: onAdClosed calls
 * onVideoMute, onAdLoaded calls onVideoEnd2 and onVideoEnd calls onVideoStart.
 */
package app.ads;

import ads.VideoController;

public final class AdListenerDelegate extends VideoLifecycleStub {
    public final VideoController.VideoLifecycleCallbacks delegate;

    public AdListenerDelegate(VideoController.VideoLifecycleCallbacks videoLifecycleCallbacks) {
        this.delegate = videoLifecycleCallbacks;
    }

    /**
     * Only null-checks the delegate, throwing NullPointerException when it is absent, and forwards
     * nothing; onMuteChanged works the same way.
     */
    @Override
    public final void onAdClicked() {
        if (this.delegate == null) {
            throw null;
        }
    }

    @Override
    public final void onAdClosed() {
        this.delegate.onVideoMute();
    }

    @Override
    public final void onAdLoaded() {
        this.delegate.onVideoEnd2();
    }

    @Override
    public final void onMuteChanged(boolean z) {
        if (this.delegate == null) {
            throw null;
        }
    }

    @Override
    public final void onVideoEnd() {
        this.delegate.onVideoStart();
    }
}
