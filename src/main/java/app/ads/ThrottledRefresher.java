/*
 * Schedules a RefreshTask that runs after the connectivity future completes, triggered by ad loads
 * and by handled requests. The number scheduled is capped by a flag value, and the count is
 * static, so the cap covers all instances together.
 */
package app.ads;

public final class ThrottledRefresher implements LoadListener, EventHandler3 {
    public final NetworkStateTracker source;
    public final ads.debug.SettingsStore config;
    /**
     * Guards every read and write of pendingCount.
     */
    public static final Object lock = new Object();
    // Refreshes scheduled so far, shared by all instances.
    public static int pendingCount;

    public ThrottledRefresher(NetworkStateTracker networkStateTracker, ads.debug.SettingsStore settingsStore) {
        this.source = networkStateTracker;
        this.config = settingsStore;
    }

    public final void refresh(boolean triggered) {
        boolean limitReached;
        // Nothing is scheduled when the refresh flag is off or the settings are gad-idless.
        if (!ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.refreshEnabled).booleanValue() || this.config.isGadIdless()) {
            return;
        }
        synchronized (lock) {
            // Once the count reaches the flag's limit, every later call returns without
            // scheduling.
            limitReached = pendingCount >= ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.maxPendingFlag).intValue();
        }
        if (limitReached) {
            return;
        }
        NetworkStateTracker networkStateTracker = this.source;
        Deferred deferred = networkStateTracker.connectivity.get();
        RefreshTask refreshTask = new RefreshTask(networkStateTracker, triggered);
        TaskExecutor taskExecutor = TaskExecutors.directDispatcher;
        ForwardingFuture2 forwardingFuture2 = (ForwardingFuture2) deferred;
        // The refresh task runs on the direct dispatcher once the connectivity future completes.
        forwardingFuture2.addListener(new ListenableCallbackRunner(deferred, refreshTask), taskExecutor);
        synchronized (lock) {
            // Counted only after the listener has been added, in a separate locked block from the
            // limit check.
            pendingCount++;
        }
    }

    @Override
    public final void onAdLoaded() {
        // Ad loads pass true and handled requests pass false as the RefreshTask's triggered
        // argument.
        refresh(true);
    }

    @Override
    public final void handle(RequestHolder2 requestHolder) {
        refresh(false);
    }
}
