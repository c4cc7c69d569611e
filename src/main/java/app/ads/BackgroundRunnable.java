/*
 * Under the scheduler's lock, reports the app as gone to background only when a background is
 * pending and resumed is set, clearing the pending flag so one switch is reported once.
 */
package app.ads;

import ads.debug.AdLog;

public final class BackgroundRunnable implements Runnable {

    public final Scheduler owner;

    public BackgroundRunnable(Scheduler appStateOwner) {
        this.owner = appStateOwner;
    }

    @Override
    public final void run() {
        Scheduler appStateOwner = this.owner;
        synchronized (appStateOwner.lock) {
            if (appStateOwner.pendingBackground && appStateOwner.resumed) {
                appStateOwner.pendingBackground = false;
                AdLog.verbose("App went background");
                for (MuteListener listener : appStateOwner.listeners) {
                    try {
                        // A failing listener is logged so the rest are still told; callbacks run
                        // while the lock is held.
                        listener.onMuteChanged(false);
                    } catch (Exception e) {
                        AdLog.errorWithThrowable("", e);
                    }
                }
            } else {
                AdLog.verbose("App is still foreground");
            }
        }
    }
}
