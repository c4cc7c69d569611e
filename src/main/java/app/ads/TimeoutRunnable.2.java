package app.ads;

public final class TimeoutRunnable implements Runnable {
    public final ScheduledTimeoutTask task;

    public TimeoutRunnable(ScheduledTimeoutTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ScheduledTimeoutTask task = this.task;
        synchronized (task) {
            if (!task.resultFuture.isDone()) {
                task.resultFuture.set(Boolean.TRUE);
            }
        }
    }
}
