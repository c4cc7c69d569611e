package app.ads;

import ads.internal.AdServices;

/**
 * Posted to the main thread when a {@link PrecacheTask} has done its work (stored or not): the
 * task leaves the pending precache tasks it joined when it was made.
 */
public final class PrecacheFinishedRunnable implements Runnable {
    public final PrecacheTask task;

    public PrecacheFinishedRunnable(PrecacheTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        AdServices.INSTANCE.signalStore.pendingTasks.remove(this.task);
    }
}
