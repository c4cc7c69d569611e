/*
 * Each constructor fills one role and leaves the other role's fields null, so methods meant for
 * one role rely on fields that are null in the other. Atomic compare-and-set flags let each
 * report, notification or start happen at most once, even when events arrive on several threads.
 */
package app.ads;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.internal.AdViewCallback;

/**
 * Reports the impression of an ad. Built on a cache provider, it reports once the ad is seen
 * (close, or a live visibility event); built on an ad listener holder, it starts tracking when
 * the ad view loads, and destroy and resume act only after that first load.
 */
public final class ImpressionTracker implements Listener2, Target, AdViewCallback {
    /**
     * Set by whichever of close or a live event first reports the impression through the reporter.
     */
    public final AtomicBoolean closed = new AtomicBoolean();
    /**
     * Set when impression listeners are first notified, so they fire at most once.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final CacheProvider state;
    public final AdEventReporter released;
    public final ListenerRegistry2 listenerExecutors;

    public final ClickHelper clickHelper;
    public final EventSender eventSender;
    /**
     * Flips only in onAdLoaded and never back, so later loads do not restart tracking.
     */
    public final AtomicBoolean impressionRecorded = new AtomicBoolean(false);
    public final AdListenerHolder owner;
    public final SignalsObserver viewabilityHelper;
    public final VisibilityCheck visibilityCheck;

    public ImpressionTracker(CacheProvider cacheProvider, AdEventReporter adEventReporter,
            ListenerRegistry2 listenerRegistry) {
        this.state = cacheProvider;
        this.released = adEventReporter;
        this.listenerExecutors = listenerRegistry;
        this.owner = null;
        this.viewabilityHelper = null;
        this.clickHelper = null;
        this.eventSender = null;
        this.visibilityCheck = null;
    }

    public ImpressionTracker(AdListenerHolder adListenerHolder, SignalsObserver signalsObserver, ClickHelper clickHelper2, EventSender eventSender2, VisibilityCheck visibilityCheck2) {
        this.owner = adListenerHolder;
        this.viewabilityHelper = signalsObserver;
        this.clickHelper = clickHelper2;
        this.eventSender = eventSender2;
        this.visibilityCheck = visibilityCheck2;
        this.state = null;
        this.released = null;
        this.listenerExecutors = null;
    }

    @Override
    public final synchronized void close() {
        // With impression type 1, close never reports; that type waits for a live visibility
        // event. For any other type, the first close reports and later closes do nothing.
        if (this.state.impressionType != 1 && this.closed.compareAndSet(false, true)) {
            this.released.report();
        }
    }

    @Override
    public final void onEvent(VisibilityEvent event) {
        // Type 1 reports on the first live event. For other types, close may already have set the
        // flag, and this branch is skipped by the type check anyway.
        if (this.state.impressionType == 1 && event.isLive && this.closed.compareAndSet(false, true)) {
            this.released.report();
        }
        // Independent of impression type: the first live event notifies impression listeners once,
        // whichever path reported; non-live events change nothing here.
        if (event.isLive && this.cancelled.compareAndSet(false, true)) {
            ListenerRegistry2 listenerRegistry = this.listenerExecutors;
            synchronized (listenerRegistry) {
                listenerRegistry.notifyListeners((Listener<AdImpressionListener>) AdImpressionListener::onAdImpression);
            }
        }
    }

    @Override
    public final void onDestroy() {
        if (this.impressionRecorded.get()) {
            this.owner.dispatch(ClickSubscription::onClicked);
        }
    }

    @Override
    public final void onResume() {
        // Each resume after the first load releases the viewability helper, then records the
        // impression with the click helper.
        if (this.impressionRecorded.get()) {
            this.viewabilityHelper.release();
            this.clickHelper.onImpression();
        }
    }

    @Override
    public final synchronized void onAdLoaded(View view) {
        // Only the first load starts the visibility check and attaches the event sender; later
        // loads with another view are ignored, so the sender stays on the first view.
        if (this.impressionRecorded.compareAndSet(false, true)) {
            this.visibilityCheck.start();
            this.eventSender.attach(view);
        }
    }
}
