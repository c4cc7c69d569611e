package app.ads;

import app.overlay.OverlayCallback;

/**
 * The "left application" callback ActiveViewTracker hands to the ad web view's client (its
 * exitCallback): when a click of the ad has opened another app, the tracker's ad-event listeners
 * hear onPause, the ad-left-application event (AppEventQueue passes it on as
 * onAdLeftApplication).
 */
public final class ThirdPartyResponseHandler implements OverlayCallback {
    public final ActiveViewTracker tracker;

    public ThirdPartyResponseHandler(ActiveViewTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onComplete() {
        this.tracker.viewabilityChecker.onPause();
    }
}
