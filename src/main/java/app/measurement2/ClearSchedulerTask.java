/*
 * Runnable that, when run, sets its owner's scheduledTask to null so the owner no longer holds a
 * pending task.
 */
package app.measurement2;

public final class ClearSchedulerTask implements Runnable {
   public final ProcessingState owner;

   public ClearSchedulerTask(ProcessingState owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.scheduledTask = null;
   }
}
