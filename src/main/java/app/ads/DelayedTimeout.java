package app.ads;


import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class DelayedTimeout extends ListenerRegistry2<TimeoutListener> {
    public final ScheduledExecutorService executor;
    public final Checks.Listener clock;

    @GuardedBy("this") public ScheduledFuture<?> pendingTask;
    @GuardedBy("this") public long deadlineMillis = -1;
    @GuardedBy("this") public long timeoutMillis = -1;
    @GuardedBy("this") public boolean timeoutSet = false;

    public DelayedTimeout(ScheduledExecutorService executor, Checks.Listener clock) {
        super(Collections.<FutureAdapter<TimeoutListener>>emptySet());
        this.executor = executor;
        this.clock = clock;
    }

    public synchronized void requestTimeout(int timeoutSeconds) {
        if (timeoutSeconds <= 0) return;
        long newTimeoutMillis = TimeUnit.SECONDS.toMillis(timeoutSeconds);

        if (timeoutSet) {
            // only a shorter request replaces a timeout that is already set
            if (timeoutMillis > 0 && newTimeoutMillis < timeoutMillis) {
                timeoutMillis = newTimeoutMillis;
            }
            return;
        }

        // Keep the current deadline if it is still ahead and expires no later than the
        // requested one.
        if (clock.currentTimeMillis() > deadlineMillis
            || deadlineMillis - clock.currentTimeMillis() > newTimeoutMillis) {
            scheduleTimeout(newTimeoutMillis);
        }
    }

    /**
     * Pauses the timeout (timeoutSet): a pending one is cancelled and the time it had left is kept
     * in timeoutMillis (-1 when none was pending), as DelayedTask does on a pause.
     */
    public synchronized void pause() {
        if (!timeoutSet) {
            if (pendingTask != null && !pendingTask.isDone()) {
                pendingTask.cancel(true);
                timeoutMillis = deadlineMillis - clock.currentTimeMillis();
            } else {
                timeoutMillis = -1;
            }
            timeoutSet = true;
        }
    }

    /**
     * Resumes a paused timeout: one that the pause cancelled is scheduled again with the time it
     * had left (or the shorter one requested meanwhile).
     */
    public synchronized void resume() {
        if (timeoutSet) {
            if (timeoutMillis > 0 && pendingTask != null && pendingTask.isCancelled()) {
                scheduleTimeout(timeoutMillis);
            }
            timeoutSet = false;
        }
    }

    public synchronized void scheduleTimeout(long delayMillis) {
        if (pendingTask != null && !pendingTask.isDone()) {
            pendingTask.cancel(true);
        }

        deadlineMillis = clock.currentTimeMillis() + delayMillis;
        pendingTask = executor.schedule(new TimeoutTask(this), delayMillis, TimeUnit.MILLISECONDS);
    }
}
