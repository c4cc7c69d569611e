/*
 * Forwards ad lifecycle callbacks to an EventListenerSet. Pause and ready both notify listeners
 * with onStart, and a timeout calls notifyTimeout. A started session or received remote data is
 * wrapped in an AdapterSignalCallback for the listeners. Ten of the eleven constructor arguments
 * go to LifecycleCallbacks2.
 */
package app.ads;

public class ListenerAdapter3
extends LifecycleCallbacks2 {
    public final EventListenerSet sink;

    public ListenerAdapter3(SessionHolder managedSession, MediationListenerBroadcaster mediationListenerNotifier, SignalsObserver eventObserver, ClickSource adClickTracker, HandlerSource nativeAdClickEventTrackerFactory, ImpressionSource impressionTrackerFactory, ProgressSource mediaEventsTracker, TrackingSource clickEventTracker, ViewSource mediaViewListener, EventListenerSet listenerSet, ReportSource eventReporter) {
        // The superclass takes the trackers in a different order than this constructor receives
        // them. Media events, media view and click event trackers come before the reporter, and
        // the impression tracker factory comes last.
        super(managedSession, mediationListenerNotifier, eventObserver, adClickTracker, nativeAdClickEventTrackerFactory, mediaEventsTracker, mediaViewListener, clickEventTracker, eventReporter, impressionTrackerFactory);
        this.sink = listenerSet;
    }

    @Override
    public final void onPaused() {
        // Sends the same onStart notification as onReady.
        this.sink.notifyListeners(ActionCallback::onStart);
    }

    @Override
    public final void onSessionStarted(SessionInfo sessionInfo) {
        EventListenerSet eventListenerSet = this.sink;
        AdapterSignalCallback adapterSignalCallback = new AdapterSignalCallback(sessionInfo);
        eventListenerSet.notifyListeners(adapterSignalCallback);
    }

    @Override
    public final void onReady() {
        this.sink.notifyListeners(ActionCallback::onStart);
    }

    @Override
    public final void onTimeout() {
        this.sink.notifyTimeout();
    }

    @Override
    public final void onDataReceived(RemoteInfoInterface remoteInfoInterface) {
        ListenerRegistry2 listenerRegistry2 = this.sink;
        // Builds a SessionInfo from the remote object's name and version, then notifies the same
        // way onSessionStarted does.
        SessionInfo sessionInfo = new SessionInfo(remoteInfoInterface.getName(), remoteInfoInterface.getVersion());
        AdapterSignalCallback adapterSignalCallback = new AdapterSignalCallback(sessionInfo);
        listenerRegistry2.notifyListeners(adapterSignalCallback);
    }
}
