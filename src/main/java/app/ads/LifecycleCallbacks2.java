/*
 * Routes ad lifecycle callbacks to separate listener holders. Click and mediation events go to one
 * pair of holders, and load, video and metrics events each go to their own. Message, progress and
 * request-done events are turned into event objects for the AdEventCallback. Several callbacks
 * have empty bodies and forward nothing. onTimeout and onStarted share the pendingLoad started
 * flag under a lock on pendingLoad.
 */
package app.ads;

import ads.VideoController;
import app.util.Utils;

/**
 * Forwards ad lifecycle events to the registered listeners.
 */
public class LifecycleCallbacks2 extends AdCallbackBase {
    public final AdListenerHolder adListener;
    public final MediationListenerBroadcaster mediationBroadcaster;
    public final SignalsObserver signalsObserver;
    public final LifecycleCache lifecycleCache;
    public final ErrorLogger errorReporter;
    public final ImpressionTracker impressionTracker;
    public final PendingLoad pendingLoad;
    public final CallbackDispatcher callbackExecutor;
    public final EventSink metricsLogger;
    public final AdEventCallback adEventSink;

    public LifecycleCallbacks2(AdListenerHolder adListener, MediationListenerBroadcaster mediationBroadcaster, SignalsObserver signals, EventSink metaInfo, LifecycleCache adLoader, ErrorLogger adTransitionInterstitial, ImpressionTracker view, PendingLoad signalStorage, CallbackDispatcher executor, AdEventCallback offlinePoster) {
        this.adListener = adListener;
        this.mediationBroadcaster = mediationBroadcaster;
        this.signalsObserver = signals;
        this.metricsLogger = metaInfo;
        this.lifecycleCache = adLoader;
        this.errorReporter = adTransitionInterstitial;
        this.impressionTracker = view;
        this.pendingLoad = signalStorage;
        this.callbackExecutor = executor;
        this.adEventSink = offlinePoster;
    }

    @Override
    public void onSessionStarted(SessionInfo data) {
    }

    @Override
    public final void onRequestFailed(RequestHolder2 error) {
    }

    @Override
    public void onDataReceived(RemoteInfoInterface adapters) {
    }

    @Override
    public void onSessionComplete() {
    }

    @Override
    public final void onErrorCode(int errorCode, String errorMessage) {
    }

    @Override
    public final void onCreated() {
        this.impressionTracker.record(4);
    }

    @Override
    public final void onPairResult(String input, String sessionData) {
        this.errorReporter.reportError(input, sessionData);
    }

    @Override
    public final void onStopped() {
        // The tracker is updated before listeners receive onStop.
        this.impressionTracker.track();
        this.callbackExecutor.notifyListeners(LifecycleCallbacks::onStop);
    }

    @Override
    public final void onRetry(int attemptNumber) {
    }

    @Override
    public void onReady() {
        // A ready callback reaches video listeners as onVideoStart.
        this.pendingLoad.notifyListeners(VideoController.VideoLifecycleCallbacks::onVideoStart);
    }

    @Override
    public void onTimeout() {
        // Locking pendingLoad makes the notice and the flag update a single step relative to
        // onStarted, which checks the flag under the same lock.
        synchronized (this.pendingLoad) {
            this.pendingLoad.notifyListeners(VideoController.VideoLifecycleCallbacks::onVideoEnd2);
            this.pendingLoad.started = true;
        }
    }

    @Override
    public void onResumed() {
        // The signals observer is released before listeners receive onStart.
        this.signalsObserver.release();
        this.callbackExecutor.notifyListeners(LifecycleCallbacks::onStart);
    }

    @Override
    public final void onMessage(String msg) {
        // Builds the same event shape as onProgress and onRequestDone, with 0 in the numeric slot
        // and msg as the message.
        this.adEventSink.onEvent(Utils.fromTaskAndContext(8, new RequestHolder2(0, msg, "undefined", null, null)));
    }

    @Override
    public final void onStarted() {
        synchronized (this.pendingLoad) {
            // onStarted skips the video-end notice once the flag is set. Example: onTimeout then
            // onStarted sends video-end once, then COMPLETE; onStarted alone sends video-end, then
            // COMPLETE.
            if (!this.pendingLoad.started) {
                this.pendingLoad.notifyListeners(VideoController.VideoLifecycleCallbacks::onVideoEnd2);
                this.pendingLoad.started = true;
            }
            // COMPLETE is sent on every onStarted call, whether or not the flag was already set.
            this.pendingLoad.notifyListeners(LoadCompletion.COMPLETE);
        }
    }

    @Override
    public final void onFinished() {
        this.lifecycleCache.notifyListeners(LoadListener::onLoadComplete);
    }

    @Override
    public final void onOpened() {
        // Click listeners are notified before the mediation broadcaster runs execute2.
        this.adListener.notifyListeners(Callback2::onAdClicked);
        this.mediationBroadcaster.notifyListeners(Task2::execute2);
    }

    @Override
    public final void onDestroyed() {
        this.metricsLogger.notifyListeners(LifecycleCallbacks3::onLifecycleEvent);
    }

    @Override
    public final void onEventWithParams(RemoteService params, String signals) {
    }

    @Override
    public final void onLocked() {
        this.pendingLoad.notifyListeners(VideoController.VideoLifecycleCallbacks::onVideoMute);
    }

    @Override
    @Deprecated
    public final void onProgress(int progress) {
        // Same event shape as onMessage, but the progress value fills the numeric slot and the
        // message is empty.
        this.adEventSink.onEvent(Utils.fromTaskAndContext(8, new RequestHolder2(progress, "", "undefined", null, null)));
    }

    @Override
    public final void onRequestDone(RequestHolder2 event) {
        // The caller's holder is passed through as is, unlike onMessage and onProgress, which
        // build their own.
        this.adEventSink.onEvent(Utils.fromTaskAndContext(8, event));
    }
}
