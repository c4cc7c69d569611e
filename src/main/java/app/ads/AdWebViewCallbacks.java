package app.ads;

import ads.internal.AdLifecycleCallback;

/**
 * The lifecycle callback AdRequestFactory hands to each ad web view it creates: the page's
 * "pause" and "resume" actions (PauseResumeHandler: "pause" is onAdReady, "resume" is onAdFailed)
 * pause and resume the factory's timeout, which keeps the time left while paused.
 */
public final class AdWebViewCallbacks implements AdLifecycleCallback {
    public final AdRequestFactory factory;

    public AdWebViewCallbacks(AdRequestFactory factory) {
        this.factory = factory;
    }

    @Override
    public final void onAdReady() {
        this.factory.clock.pause();
    }

    @Override
    public final void onAdFailed() {
        this.factory.clock.resume();
    }
}
