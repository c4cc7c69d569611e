/*
 * Runs an action after a delay and pauses it while onMuteChanged reports false, then resumes it
 * with the time that was left when it reports true. scheduleAfter stores the action and its
 * deadline and schedules it; the pause branch cancels a pending task and records deadline minus
 * now; the resume branch reschedules with that remainder. All mutable state is read and written
 * under the instance lock. The constructor registers the instance with the AdServices scheduler so
 * it receives these calls.
 */
package app.ads;

import ads.internal.AdServices;


import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class DelayedTask implements MuteListener {
   public final ScheduledExecutorService executor;
   public final Checks.Listener clock;
   @GuardedBy("this")
   public long deadline;
   @GuardedBy("this")
   public long remainingMs;
   @GuardedBy("this")
   public Runnable action;
   @GuardedBy("this")
   public ScheduledFuture<?> pendingTask;
   @GuardedBy("this")
   public boolean paused;

   public DelayedTask(ScheduledExecutorService executor, Checks.Listener clock) {
      // -1 marks that no deadline and no remaining time are known yet.
      this.deadline = -1L;
      this.remainingMs = -1L;
      this.action = null;
      this.paused = false;
      this.executor = executor;
      this.clock = clock;
      AdServices.INSTANCE.scheduler.register(this);
   }

   @Override public final void onMuteChanged(boolean active) {
      if (active) {
         synchronized(this) {
            if (this.paused) {
               // resume with the time that was left when the task was paused
               if (this.remainingMs > 0L) {
                  ScheduledFuture<?> task = this.pendingTask;
                  // Rescheduling happens only when the stored task was cancelled, as the pause
                  // branch does; a task that already ran is not started again.
                  if (task != null && task.isCancelled()) {
                     this.pendingTask = this.executor.schedule(this.action, this.remainingMs, TimeUnit.MILLISECONDS);
                  }
               }
               this.paused = false;
            }
         }
         return;
      }

      synchronized(this) {
         if (!this.paused) {
            ScheduledFuture<?> task = this.pendingTask;
            if (task != null && !task.isDone()) {
               this.pendingTask.cancel(true);
               // E.g. deadline 10000 and now 7000 give remainingMs 3000, the delay used on resume.
               this.remainingMs = this.deadline - this.clock.currentTimeMillis();
            } else {
               // A finished or missing task leaves nothing to resume, so -1 keeps the resume
               // branch from rescheduling.
               this.remainingMs = -1L;
            }
            this.paused = true;
         }
      }
   }

   public final synchronized void scheduleAfter(int delayMs, Runnable action) {
      this.action = action;
      this.deadline = this.clock.currentTimeMillis() + (long)delayMs;
      this.pendingTask = this.executor.schedule(action, (long)delayMs, TimeUnit.MILLISECONDS);
   }
}
