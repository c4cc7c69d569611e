/*
 * Runs measurement tasks on one daemon thread, started on first use, that takes them from a shared
 * deque. execute appends a task at the back. executeNow runs it inline when called on that thread,
 * and otherwise pushes it to the front. Both check readiness before touching the deque.
 */
package app.measurement2;

import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * The measurement worker: one thread that runs the measurement tasks in order. executeNow runs a
 * task at once when called on the worker, else puts it first in line.
 */
public final class ModuleRegistry extends BaseSettings {
    public final BlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
    /**
     * Null until the first task is queued, then set once by startWorker. It is read without a lock
     * by executeNow and checkOnWorkerThread, hence volatile.
     */
    public volatile Thread worker;

    public ModuleRegistry(AppMeasurement app) {
        super(app);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final void execute(Runnable task) {
        checkReady();
        queue.offerLast(task);
        startWorker();
    }

    public final void executeNow(Runnable task) {
        checkReady();
        if (Thread.currentThread() == worker) {
            task.run();
            return;
        }
        // From any other thread the task goes to the head, so it runs before tasks queued earlier
        // but after the one the worker is running now.
        queue.offerFirst(task);
        startWorker();
    }

    /** Throws unless called on the worker thread. */
    public final void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /**
     * Synchronized with the null check so that two first callers can't start two threads; every
     * later call returns at once.
     */
    private synchronized void startWorker() {
        if (worker != null) {
            return;
        }
        Thread thread = new Thread(() -> {
            while (true) {
                Runnable task;
                try {
                    // take blocks while the deque is empty; an interrupt logs a warning and ends
                    // the loop and the thread.
                    task = queue.take();
                } catch (InterruptedException e) {
                    getLogger().warn.logWithArg("Main thread interrupted", e);
                    return;
                }
                // A RuntimeException from one task is logged and the loop goes on with the next
                // task; Errors are not caught.
                try {
                    task.run();
                } catch (RuntimeException e) {
                    getLogger().error.logWithArg("Task exception on worker thread", e);
                }
            }
        }, "Measurement Worker");
        thread.setDaemon(true);
        // Assigned before start, inside the lock, so the new thread already matches worker when
        // its first task calls executeNow or checkOnWorkerThread.
        worker = thread;
        thread.start();
    }
}
