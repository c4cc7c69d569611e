package app.ads;

import app.util.ThreadUtils;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The full-screen ad's listener holder that AdEventDispatcher.cache points at (set by
 * RewardedAdCallback) and that InterstitialLoader registers as the load and error listener: each
 * event goes to the listener registered for it, if any.
 */
public final class Cache implements LoadListener, EventHandler3 {
    public final AtomicReference<AdRemoteListener> lifecycleListener = new AtomicReference<>();
    public final AtomicReference<AdLoadListener> eventCallback = new AtomicReference<>();
    public final AtomicReference<ResultCallback4> failureListener = new AtomicReference<>();
    public final AtomicReference<AppEventListener> appEventListener = new AtomicReference<>();
    public final AtomicReference<ServiceCallbacks2> contentCallback = new AtomicReference<>();
    public final AtomicReference<ShowListener> showListener = new AtomicReference<>();

    /** A failure to show goes to the full-screen content callback, with the error. */
    public final void onAdFailedToShow(RequestHolder2 error) {
        ThreadUtils.notifyListener(this.contentCallback, new ForwardingListener(error));
    }

    public final void onAppEvent(String name, String data) {
        ThreadUtils.notifyListener(this.appEventListener, new KeyValuePairSetter(name, data));
    }

    public final void onAdClicked() {
        ThreadUtils.notifyListener(this.lifecycleListener, AdRemoteListener::onAdClicked);
    }

    /** AdEventDispatcher's ShowListener event, passed on as EventDispatcher passes its own. */
    public final void onAdRefreshed() {
        ThreadUtils.notifyListener(this.showListener, ShowListener::onElse);
    }

    /** As AdEventDispatcher.onAdLoaded tells a cache: loaded first, load finished last. */
    @Override
    public final void onAdLoaded() {
        ThreadUtils.notifyListener(this.lifecycleListener, AdRemoteListener::onAdLoaded);
        ThreadUtils.notifyListener(this.eventCallback, AdLoadListener::onLoaded);
        ThreadUtils.notifyListener(this.eventCallback, AdLoadListener::onLoadFinished);
    }

    /** The load failed: the ad listener hears of it as AppEventQueue.handle tells its own. */
    @Override
    public final void handle(RequestHolder2 error) {
        ThreadUtils.notifyListener(this.lifecycleListener, new ListenerFailureNotifier(error));
        ThreadUtils.notifyListener(this.lifecycleListener, new ListenerStateNotifier(error));
    }
}
