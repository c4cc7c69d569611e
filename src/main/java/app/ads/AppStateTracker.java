package app.ads;

import ads.debug.SettingsStore;
import ads.internal.AdServices;

/**
 * Keeps the ad request session of the app across its trips to the background (registered on
 * AdServices.scheduler by AdsManager): going to the background stores the time and the session's
 * request count; coming back within flag N's time continues that count, later it starts anew.
 */
public final class AppStateTracker implements MuteListener {
    public final SettingsStore store;
    public final CounterState counter;

    public AppStateTracker(String sessionId, SettingsStore store) {
        this.store = store;
        this.counter = new CounterState(sessionId, store);
    }

    @Override
    public final void onMuteChanged(boolean active) {
        long now = AdServices.INSTANCE.threadPool.currentTimeMillis();
        synchronized (counter.lock) {
            if (!active) {
                store.setAppLastBackgroundTimeMs(now);
                store.setRequestInSessionCount(counter.remainingRetries);
                return;
            }
            if (now - store.getAppLastBackgroundTimeMs()
                    > ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.N).longValue()) {
                counter.remainingRetries = -1;
            } else {
                counter.remainingRetries = store.getRequestInSessionCount();
            }
        }
    }
}
