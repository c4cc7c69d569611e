/*
 * Receives ad lifecycle callbacks through many interfaces and forwards each one, via
 * ThreadUtils.notifyListener, to whichever listener its atomic references currently hold. App
 * events are buffered in a bounded queue while queueing is on. Once flushAllowed and resumed are
 * both true, flushPendingEvents sends them in order to the app event sink and switches to direct
 * delivery. onReady turns queueing back on and clears resumed, onAdLoaded sets resumed and tries a
 * flush, and handle stops queueing and drops the buffer. The click events flag decides which
 * callback reports clicks.
 */
package app.ads;

import android.annotation.TargetApi;
import android.util.Pair;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import ads.debug.AdLog;
import app.util.ThreadUtils;

public final class AppEventQueue implements EventCallback2, LoadListener, EventHandler3, Callback2, LifecycleCallbacks3, ValueSink, CompletionListener, LifecycleListener2, Task2 {
    public final AtomicReference<AdRemoteListener> activityListener = new AtomicReference<>();
    public final AtomicReference<AppEventListener> appEventSink = new AtomicReference<>();
    public final AdWebView2 appEventDelegate;
    /**
     * Bounded buffer of (name, info) pairs held while queueing is true; it is emptied by a flush
     * or by handle().
     */
    public final BlockingQueue<Pair<String, String>> pendingEvents;
    public final AtomicReference<AdLoadCallback> loadCallback = new AtomicReference<>();
    public final AtomicReference<ResultCallback4> resultCallback = new AtomicReference<>();
    public final AtomicReference<ServiceCallbackInterface> serviceCallback = new AtomicReference<>();
    /**
     * Starts true, so events arriving before the first flush or failure are buffered rather than
     * delivered.
     */
    public final AtomicBoolean queueing = new AtomicBoolean(true);
    public final AtomicBoolean flushAllowed = new AtomicBoolean(false);
    public final AtomicBoolean resumed = new AtomicBoolean(false);
    /**
     * The rewarded ad's load and event callbacks and impression record, which AdEventDispatcher
     * tells of the ad's events.
     */
    public final AtomicReference<AdLoadListener> loadListener = new AtomicReference<>();
    public final AtomicReference<AdRewardedCallback> rewardedListener = new AtomicReference<>();
    public final AppEventGate impressionTracker = new AppEventGate(this);

    public AppEventQueue(AdWebView2 adWebViewDelegate) {
        // The capacity is read from a flag once, at construction; ArrayBlockingQueue throws
        // IllegalArgumentException for a capacity below 1, so the flag must be positive.
        this.pendingEvents = new ArrayBlockingQueue<>(ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.queueCapacityFlag).intValue());
        this.appEventDelegate = adWebViewDelegate;
    }

    @Override
    public final void onReset() {
        ThreadUtils.notifyListener(this.activityListener, AdRemoteListener::onAdClosed);
        ThreadUtils.notifyListener(this.loadCallback, AdLoadCallback::onAdFailed);
    }

    @Override
    @TargetApi(5)
    public final synchronized void onAppEvent(String s, String s2) {
        if (this.queueing.get()) {
            // offer returns false at once when the queue is full, so the new event is dropped
            // rather than blocking; if a delegate exists, the drop is reported to it as a
            // dae_action entry carrying the event's name and data.
            if (!this.pendingEvents.offer(new Pair(s, s2))) {
                AdLog.logDebug("The queue for app events is full, dropping the new event.");
                AdWebView2 adWebViewDelegate = this.appEventDelegate;
                if (adWebViewDelegate != null) {
                    Logger2 parcelableEventCoordinator = Logger2.create("dae_action");
                    parcelableEventCoordinator.params.put("dae_name", s);
                    parcelableEventCoordinator.params.put("dae_data", s2);
                    adWebViewDelegate.handle(parcelableEventCoordinator);
                }
            }
        } else {
            ThreadUtils.notifyListener(this.appEventSink, new KeyValuePairSetter(s, s2));
        }
    }

    @Override
    public final void onAdClicked() {
        // Clicks are reported here only when the click events flag is off; when it is on, execute2
        // reports them instead, so each click reaches the activity listener by exactly one path.
        if (!ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.clickEventsFlag).booleanValue()) {
            ThreadUtils.notifyListener(this.activityListener, AdRemoteListener::onAdClicked);
        }
    }

    @Override
    public final void onNotify(ResponseEvent adResult) {
    }

    @Override
    public final void onFailure(RequestHolder2 request) {
        ThreadUtils.notifyListener(this.loadCallback, new LoadFailureNotifier(request));
    }

    @Override
    public final void handle(RequestHolder2 adRequestParcel) {
        ThreadUtils.notifyListener(this.activityListener, new ListenerFailureNotifier(adRequestParcel));
        ThreadUtils.notifyListener(this.activityListener, new ListenerStateNotifier(adRequestParcel));
        ThreadUtils.notifyListener(this.serviceCallback, new AdErrorNotifier(adRequestParcel));
        // Turning queueing off sends any later onAppEvent straight to the sink; events already
        // buffered are discarded, not delivered.
        this.queueing.set(false);
        this.pendingEvents.clear();
    }

    @Override
    public final void execute2() {
        if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.clickEventsFlag).booleanValue()) {
            ThreadUtils.notifyListener(this.activityListener, AdRemoteListener::onAdClicked);
        }
        ThreadUtils.notifyListener(this.loadCallback, AdLoadCallback::onStart);
    }

    public final synchronized AdRemoteListener getActivityListener() {
        return this.activityListener.get();
    }

    @Override
    public final void onAdImpression() {
        ThreadUtils.notifyListener(this.activityListener, AdRemoteListener::onAdImpression);
    }

    @Override
    public final void setValue(CallbackStatus adResult) {
        ThreadUtils.notifyListener(this.resultCallback, new ConsumerAdapter(adResult));
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onEvent(RemoteInfoInterface request, String s, String s2) {
    }

    @Override
    public final void onPause() {
        ThreadUtils.notifyListener(this.activityListener, AdRemoteListener::onAdLeftApplication);
    }

    @Override
    public final synchronized void onAdLoaded() {
        ThreadUtils.notifyListener(this.activityListener, AdRemoteListener::onAdOpened);
        ThreadUtils.notifyListener(this.serviceCallback, ServiceCallbackInterface::clearState);
        // resumed is set before the flush attempt; the flush still happens only if flushAllowed is
        // already true, otherwise events stay queued.
        this.resumed.set(true);
        flushPendingEvents();
    }

    @Override
    public final void onReady(LoadPair bundle) {
        // Prepares for a new load: events are buffered again, and another onAdLoaded is needed
        // before anything flushes; events already queued are kept.
        this.queueing.set(true);
        this.resumed.set(false);
    }

    @TargetApi(5)
    public final void flushPendingEvents() {
        // Both conditions are required; for example, if resumed is true but flushAllowed is false,
        // events stay queued and queueing stays on.
        if (this.flushAllowed.get() && this.resumed.get()) {
            // Events are delivered oldest first. When this runs from the synchronized onAdLoaded,
            // the shared lock keeps onAppEvent from adding an event between this loop and clear().
            for (Pair<String, String> pair : this.pendingEvents) {
                ThreadUtils.notifyListener(this.appEventSink, new KeyValuePairSetter(pair.first, pair.second));
            }
            this.pendingEvents.clear();
            // After the flush, new events bypass the queue until onReady turns queueing back on.
            this.queueing.set(false);
        }
    }

    @Override
    public final void onDestroy() {
        ThreadUtils.notifyListener(this.activityListener, AdRemoteListener::onAdOpened);
        ThreadUtils.notifyListener(this.loadCallback, AdLoadCallback::onDestroy);
        ThreadUtils.notifyListener(this.loadCallback, AdLoadCallback::onStop);
    }

    @Override
    public final void onResume() {
    }
}
