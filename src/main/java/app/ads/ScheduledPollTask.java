/*
 * FutureChainBuilder bound to ErrorHolder that only forwards its executor, scheduler and event
 * collector to the superclass.
 */
package app.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledPollTask extends FutureChainBuilder<ErrorHolder> {

    public ScheduledPollTask(TaskExecutor executor, ScheduledExecutorService scheduledExecutorService, AdEventCollector adEventCollector) {
        super(executor, scheduledExecutorService, adEventCollector);
    }
}
