package app.ads;

import ads.internal.AdServices;

/**
 * Runs when a timeout expires: either for an initialization owner, which then reports the ads SDK
 * as timed out, or for a scheduled timeout task, whose result is then set to true.
 */
public final class TimeoutRunnable implements Runnable {
    public final ListenerOwner owner;
    public final ScheduledTimeoutTask task;

    @Override
    public void run() {
        if (task != null) {
            runForTask();
            return;
        }
        // Holding owner's lock keeps this in step with completion; nothing is reported once
        // completed is set.
        synchronized (owner) {
            if (!owner.completed) {
                // Milliseconds since owner.startTime, narrowed to int.
                int elapsedMs = (int) (AdServices.INSTANCE.threadPool.currentTimeMillis() - owner.startTime);
                owner.errors.put("com.google.android.gms.ads.MobileAds",
                        new InitializationStatus("com.google.android.gms.ads.MobileAds", false, elapsedMs, "Timeout."));
                owner.initFuture.setException(new Exception());
            }
        }
    }

    public TimeoutRunnable(ListenerOwner owner) {
        this.owner = owner;
        this.task = null;
    }

    public TimeoutRunnable(ScheduledTimeoutTask task) {
        this.owner = null;
        this.task = task;
    }

    private void runForTask() {
        ScheduledTimeoutTask task = this.task;
        synchronized (task) {
            if (!task.resultFuture.isDone()) {
                task.resultFuture.set(Boolean.TRUE);
            }
        }
    }
}
