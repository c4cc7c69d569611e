/*
 * Holds the work scheduler, a Scheduler stored as clock, and a map of Runnables keyed by string,
 * together with the log tag that ScheduleRunnable uses.
 */
package work.delay;

import work.Logger2;

import scheduling.Scheduler;

import java.util.HashMap;
import java.util.Map;

public class DelayedWorkTracker
{
  public static final String TAG = Logger2.tag("DelayedWorkTracker");

  public final WorkScheduler scheduler;
  public final Scheduler     clock;
  /**
   * The map starts empty, and because it is a HashMap each key holds at most one Runnable.
   */
  public final Map<String, Runnable>   runnables;

   public DelayedWorkTracker(WorkScheduler scheduler,
                              Scheduler clock)
  {
    this.scheduler = scheduler;
    this.clock = clock;
    runnables = new HashMap<>();
  }

}
