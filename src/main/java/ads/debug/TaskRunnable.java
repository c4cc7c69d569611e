package ads.debug;

/**
 * The runnable a {@link BackgroundTask} submits: it records the thread it runs on as the task's
 * worker thread while the work runs.
 */
public final class TaskRunnable implements Runnable {
    public final BackgroundTask owner;

    public TaskRunnable(BackgroundTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        BackgroundTask task = this.owner;
        task.workerThread = Thread.currentThread();
        try {
            task.doWork();
        } finally {
            task.workerThread = null;
        }
    }
}
