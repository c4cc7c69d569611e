package work.delay;

import model.WorkSpec;

/**
 * Runs work once its delay is over (ScheduleRunnable hands the work to it).
 */
public interface WorkScheduler {
    void schedule(WorkSpec... workSpecs);
}
