/*
 * Adds timed scheduling to ExecutorServiceWrapper. The same delegate serves both roles: the
 * superclass uses it for immediate runs and submissions, and this class keeps it for scheduled
 * ones.
 */
package app.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A TaskExecutor over a ScheduledExecutorService (Guava's scheduled listening decorator): it runs
 * and submits as ExecutorServiceWrapper does, and hands timed tasks to the delegate's scheduler.
 */
public final class ScheduledExecutorWrapper extends ExecutorServiceWrapper implements ScheduledExecutorService {
    public final ScheduledExecutorService scheduler;

    public ScheduledExecutorWrapper(ScheduledExecutorService scheduler) {
        super(scheduler);
        // The same object goes to super and into this field, so the timed methods below reach it
        // as a ScheduledExecutorService.
        this.scheduler = scheduler;
    }

    /**
     * Each scheduling call hands back the delegate's own future, unchanged.
     */
    @Override
    public final ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return this.scheduler.schedule(command, delay, unit);
    }

    @Override
    public final <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return this.scheduler.schedule(callable, delay, unit);
    }

    /**
     * The period runs from the start of one run to the start of the next. In the fixed-delay form
     * below, the delay runs from the end of one run.
     */
    @Override
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return this.scheduler.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return this.scheduler.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }
}
