package app.ads;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands out the task it holds at most once: runAndClear takes the task out of the reference and
 * runs it, so whichever path gets there first runs it and later calls do nothing.
 */
public final class TaskReleaser {
    public final AtomicReference<Runnable> taskRef;

    public TaskReleaser(AtomicReference<Runnable> taskRef) {
        this.taskRef = taskRef;
    }

    public final void runAndClear() {
        Runnable task = this.taskRef.getAndSet(null);
        if (task != null) {
            task.run();
        }
    }
}
