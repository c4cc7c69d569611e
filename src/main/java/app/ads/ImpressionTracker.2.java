package app.ads;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.internal.AdViewCallback;

/**
 * Starts tracking when the ad view loads. Destroy and resume act only after that first load.
 */
public final class ImpressionTracker implements AdViewCallback {
    public final ClickHelper clickHelper;
    public final EventSender eventSender;
    /**
     * Set once, by the first onAdLoaded, and never cleared here.
     */
    public final AtomicBoolean impressionRecorded = new AtomicBoolean(false);
    public final AdListenerHolder owner;
    public final SignalsObserver viewabilityHelper;
    public final VisibilityCheck visibilityCheck;

    public ImpressionTracker(AdListenerHolder adListenerHolder, SignalsObserver signalsObserver, ClickHelper clickHelper2, EventSender eventSender2, VisibilityCheck visibilityCheck2) {
        this.owner = adListenerHolder;
        this.viewabilityHelper = signalsObserver;
        this.clickHelper = clickHelper2;
        this.eventSender = eventSender2;
        this.visibilityCheck = visibilityCheck2;
    }

    @Override
    public final void onDestroy() {
        // Clicked subscribers are notified on destroy only if a load was recorded.
        if (this.impressionRecorded.get()) {
            this.owner.dispatch(ClickSubscription::onClicked);
        }
    }

    @Override
    public final void onResume() {
        // Before any load, resume has no effect.
        if (this.impressionRecorded.get()) {
            this.viewabilityHelper.onImpression();
            this.clickHelper.onImpression();
        }
    }

    @Override
    public final synchronized void onAdLoaded(View view) {
        // compareAndSet lets only the first load start the visibility check and attach the view.
        // Later loads change nothing.
        if (this.impressionRecorded.compareAndSet(false, true)) {
            this.visibilityCheck.start();
            this.eventSender.attach(view);
        }
    }
}
