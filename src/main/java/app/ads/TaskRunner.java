/*
 * Runnable that calls updateState on the held tracker each time it runs.
 */
package app.ads;

public final class TaskRunner implements Runnable {
    public final ViewVisibilityTracker task;

    public TaskRunner(ViewVisibilityTracker task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.updateState();
    }
}
