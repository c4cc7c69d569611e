package app.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Runs each task on the main thread, posted to the main looper in submission order. After
 * shutdown it takes no new tasks; it is terminated once the tasks already posted have run. The
 * handler is made on first use, so that making the executor needs no main looper.
 */
public final class MainThreadExecutor extends AbstractExecutorService {
    private Handler handler;
    private final Object lock = new Object();
    private int pendingTasks;
    private boolean shutdown;

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            if (shutdown) {
                throw new RejectedExecutionException("Executor already shutdown");
            }
            pendingTasks++;
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(() -> {
            try {
                command.run();
            } finally {
                synchronized (lock) {
                    pendingTasks--;
                    if (pendingTasks == 0) {
                        lock.notifyAll();
                    }
                }
            }
        });
    }

    @Override
    public void shutdown() {
        synchronized (lock) {
            shutdown = true;
            if (pendingTasks == 0) {
                lock.notifyAll();
            }
        }
    }

    /** Tasks already posted to the looper still run; none is handed back. */
    @Override
    public List<Runnable> shutdownNow() {
        shutdown();
        return Collections.emptyList();
    }

    @Override
    public boolean isShutdown() {
        synchronized (lock) {
            return shutdown;
        }
    }

    @Override
    public boolean isTerminated() {
        synchronized (lock) {
            return shutdown && pendingTasks == 0;
        }
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        long nanos = unit.toNanos(timeout);
        synchronized (lock) {
            while (true) {
                if (shutdown && pendingTasks == 0) {
                    return true;
                }
                if (nanos <= 0) {
                    return false;
                }
                long start = System.nanoTime();
                TimeUnit.NANOSECONDS.timedWait(lock, nanos);
                nanos -= System.nanoTime() - start;
            }
        }
    }
}
