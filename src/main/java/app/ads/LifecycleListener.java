/*
 * Turns rewarded-video callbacks from the remote listener stub into events on four local
 * components. Clicks and loads go to the load emitter, opening and closing go to the state
 * tracker, start and result go to the listener set, and destroy is sent to the click emitter. The
 * completed, error, impression and progress callbacks do nothing. The wrapped object passed in
 * with each callback is not read.
 */
package app.ads;


public final class LifecycleListener extends RewardedVideoListenerStub {
    public final AdStateTracker adLoader;
    public final AdClickEmitter adState;
    public final AdLoadEmitter adEvents;
    public final EventListenerSet interstitial;

    public LifecycleListener(AdStateTracker adLoader, AdClickEmitter adState, AdLoadEmitter adEvents, EventListenerSet interstitial) {
        this.adLoader = adLoader;
        this.adState = adState;
        this.adEvents = adEvents;
        this.interstitial = interstitial;
    }

    @Override
    public final void notifyClicked(ObjectWrapper objectWrapper) {
        this.adEvents.dispatch(LifecycleCallbacks3::onClicked);
    }

    @Override
    public final void notifyClosed(ObjectWrapper objectWrapper) {
        // Closing goes to the state tracker itself rather than through an event emitter.
        this.adLoader.close();
    }

    @Override
    public final void notifyCompleted(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void notifyDestroyed(ObjectWrapper objectWrapper) {
        // Sends onAdClicked through the click emitter when the ad reports it is destroyed.
        this.adState.dispatch(Callback2::onAdClicked);
    }

    @Override
    public final void notifyError(ObjectWrapper objectWrapper, int i) {
    }

    @Override
    public final void notifyImpression(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void notifyLoaded(ObjectWrapper objectWrapper) {
        this.adEvents.dispatch(LifecycleCallbacks3::onLoaded);
    }

    @Override
    public final void notifyOpened(ObjectWrapper objectWrapper) {
        // Sets state code 4 on the tracker when the ad opens.
        this.adLoader.updateState(4);
    }

    @Override
    public final void notifyProgress(ObjectWrapper objectWrapper, int i) {
    }

    @Override
    public final void notifyStarted(ObjectWrapper objectWrapper) {
        // Starting only calls start on the listener set; no event object is sent.
        this.interstitial.start();
    }

    @Override
    public final void notifyWithResult(ObjectWrapper objectWrapper, SessionInfo sessionInfo) {
        // Wraps the session info in an AdapterSignalCallback so the listener set's dispatch can
        // deliver it.
        this.interstitial.dispatch(new AdapterSignalCallback(sessionInfo));
    }
}
