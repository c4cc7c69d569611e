/*
 * When run, it logs the work spec's id under the tracker's tag and then passes the spec to the
 * tracker's scheduler. It keeps no state beyond these two references.
 */
package work.delay;

import work.Logger2;

import model.WorkSpec;

public class ScheduleRunnable implements Runnable {
	  public final DelayedWorkTracker tracker;
	  public final WorkSpec workSpec;

	  public ScheduleRunnable(DelayedWorkTracker workTracker, WorkSpec spec) {
	    tracker = workTracker;
	    workSpec = spec;
	  }

	  @Override public void run() {
	    Logger2.get().log(DelayedWorkTracker.TAG, String.format("Scheduling work %s", workSpec.id));
	    tracker.scheduler.schedule(workSpec);
	  }
	}
